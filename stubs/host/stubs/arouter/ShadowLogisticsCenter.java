/*
 * Unlike the library's loadRouterMap, whose register calls are added at build time, this one finds
 * the table classes each time it is called. It lists the routes package on every class path root,
 * jar or directory, and registers each name once through the private register method.
 */
package stubs.arouter;

import com.alibaba.android.arouter.core.LogisticsCenter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.lang.reflect.Method;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.jar.JarEntry;

/**
 * Host part (not app code): on a device build ARouter's register plugin fills
 * LogisticsCenter.loadRouterMap() with the generated route tables, since nothing scans dex files
 * here. This does the same under Robolectric: it registers every ARouter$$Root$$, Providers$$ and
 * Interceptors$$ table found on the class path.
 */
@Implements(value = LogisticsCenter.class, isInAndroidSdk = false)
public class ShadowLogisticsCenter {

    private static final String ROUTES = "com/alibaba/android/arouter/routes";

    @Implementation
    protected static void loadRouterMap() throws Exception {
        Method register = LogisticsCenter.class.getDeclaredMethod("register", String.class);
        register.setAccessible(true);
        for (String name : tableClassNames()) {
            register.invoke(null, name);
        }
    }

    static List<String> tableClassNames() throws Exception {
        List<String> names = new ArrayList<>();
        Enumeration<URL> dirs = ShadowLogisticsCenter.class.getClassLoader().getResources(ROUTES);
        while (dirs.hasMoreElements()) {
            URL url = dirs.nextElement();
            if ("jar".equals(url.getProtocol())) {
                Enumeration<JarEntry> entries = ((JarURLConnection) url.openConnection()).getJarFile().entries();
                while (entries.hasMoreElements()) {
                    String entry = entries.nextElement().getName();
                    if (entry.startsWith(ROUTES + "/")) {
                        add(names, entry.substring(ROUTES.length() + 1));
                    }
                }
            } else {
                String[] files = new File(url.toURI()).list();
                for (String file : files == null ? new String[0] : files) {
                    add(names, file);
                }
            }
        }
        return names;
    }

    private static void add(List<String> names, String file) {
        if (file.endsWith(".class") && !file.contains("/")
                && (file.startsWith("ARouter$$Root$$") || file.startsWith("ARouter$$Providers$$") || file.startsWith("ARouter$$Interceptors$$"))) {
            String name = "com.alibaba.android.arouter.routes." + file.substring(0, file.length() - 6);
            if (!names.contains(name)) {
                names.add(name);
            }
        }
    }
}
