package com.example.examplemod;

import net.minecraftforge.fml.common.Mod;

@Mod("evolvegear")
public class evolvegear
{
    // Define mod id in a common place for everyone to reference
    public static final String MODID = "evolvegear";
}
