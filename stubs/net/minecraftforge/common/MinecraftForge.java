// Stand-in for Forge's mod loader and event bus.
package net.minecraftforge.common;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class MinecraftForge {
    public static final MinecraftForge EVENT_BUS = new MinecraftForge();

    private final List<Method> handlers = new ArrayList<>();

    // Constructs the @Mod class and registers the @Mod.EventBusSubscriber classes of its package.
    public static Object load(Class<?> modClass) throws Exception {
        Object mod = modClass.getConstructor().newInstance();
        String pkg = modClass.getPackageName();
        Enumeration<URL> dirs = modClass.getClassLoader().getResources(pkg.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            for (File file : new File(dirs.nextElement().toURI()).listFiles((dir, name) -> name.endsWith(".class"))) {
                Class<?> type = Class.forName(pkg + "." + file.getName().replace(".class", ""));
                if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                    EVENT_BUS.register(type);
                }
            }
        }
        return mod;
    }

    public void register(Class<?> type) {
        for (Method method : type.getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers())) {
                handlers.add(method);
            }
        }
    }

    // Calls each handler whose parameter takes this event.
    public void post(Object event) throws Exception {
        for (Method handler : handlers) {
            if (handler.getParameterTypes()[0].isInstance(event)) {
                handler.invoke(null, event);
            }
        }
    }
}
