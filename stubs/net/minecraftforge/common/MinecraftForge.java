// Stand-in for Forge's mod loader and event bus.
package net.minecraftforge.common;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

public class MinecraftForge {
    public static final MinecraftForge EVENT_BUS = new MinecraftForge();

    private final List<Method> handlers = new ArrayList<>();

    // Constructs the @Mod class and registers the handlers of the @Mod.EventBusSubscriber classes in its package.
    public static void load(Class<?> modClass) throws Exception {
        modClass.getConstructor().newInstance();
        String pkg = modClass.getPackageName();
        Enumeration<URL> dirs = modClass.getClassLoader().getResources(pkg.replace('.', '/'));
        while (dirs.hasMoreElements()) {
            // Only this package's own class files on disk are scanned, not subpackages or jars,
            // unlike Forge, which finds subscribers anywhere in the mod.
            for (File file : new File(dirs.nextElement().toURI()).listFiles((dir, name) -> name.endsWith(".class"))) {
                Class<?> type = Class.forName(pkg + "." + file.getName().replace(".class", ""));
                if (type.isAnnotationPresent(Mod.EventBusSubscriber.class)) {
                    for (Method method : type.getMethods()) {
                        if (method.isAnnotationPresent(SubscribeEvent.class)) {
                            EVENT_BUS.handlers.add(method);
                        }
                    }
                }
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
