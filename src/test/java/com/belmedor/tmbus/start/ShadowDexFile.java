package com.belmedor.tmbus.start;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Enumeration;
import java.util.TreeSet;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import dalvik.system.DexFile;

/**
 * The host's part of {@link DexFile}: on a phone it lists the classes of the app's dex; Robolectric
 * runs the app from the JVM class path and has no dex, so this lists the classes of the packages that
 * a caller scans for (ARouter looks up its route tables in com.alibaba.android.arouter.routes).
 */
@Implements(DexFile.class)
public class ShadowDexFile {
    static final String[] PACKAGES = {"com/alibaba/android/arouter/routes/"};

    @Implementation
    protected void __constructor__(String fileName) {
    }

    @Implementation
    protected Enumeration<String> entries() throws IOException {
        TreeSet<String> names = new TreeSet<>();
        ClassLoader loader = DexFile.class.getClassLoader();
        for (String pkg : PACKAGES) {
            Enumeration<URL> urls = loader.getResources(pkg);
            while (urls.hasMoreElements()) {
                URL url = urls.nextElement();
                if ("jar".equals(url.getProtocol())) {
                    JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile();
                    for (JarEntry e : Collections.list(jar.entries())) {
                        add(names, e.getName(), pkg);
                    }
                } else {
                    try {
                        String[] files = new File(url.toURI()).list();
                        for (String f : files == null ? new String[0] : files) {
                            add(names, pkg + f, pkg);
                        }
                    } catch (URISyntaxException e) {
                        throw new IOException(e);
                    }
                }
            }
        }
        return Collections.enumeration(names);
    }

    private static void add(TreeSet<String> names, String path, String pkg) {
        if (path.startsWith(pkg) && path.endsWith(".class") && path.indexOf('/', pkg.length()) < 0) {
            names.add(path.substring(0, path.length() - 6).replace('/', '.'));
        }
    }

    @Implementation
    protected void close() {
    }
}
