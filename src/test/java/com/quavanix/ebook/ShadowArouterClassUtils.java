/*
 * Builds ARouter's list of route classes from the test class path rather than from a dex file.
 * Every class-path entry is checked: for a folder, the package's subfolder is listed, and for a
 * jar, every entry name is read. Each candidate path then goes through add, which keeps only class
 * files that sit directly in the package and turns them into dotted class names. Because the names
 * are gathered in a set, a class found both in a folder and in a jar appears only once.
 */
package com.quavanix.ebook;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import com.alibaba.android.arouter.utils.ClassUtils;

/**
 * Under Robolectric the app has no dex file: its classes sit in folders and jars. ARouter finds its
 * route table by listing the dex's classes of a package (com.alibaba.android.arouter.routes: the
 * classes that arouter-compiler wrote for the app in build/routes.sh, and arouter-api's own); this
 * shadow lists that package's classes from the test class path instead. robolectric.properties names it
 * and has ARouter's utils package instrumented so that it can be shadowed.
 */
@Implements(ClassUtils.class)
public class ShadowArouterClassUtils {

    @Implementation
    protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws IOException {
        // Folder listings and jar entry names both use '/' between segments, so one slash form of
        // the package serves both kinds of entry.
        String folder = packageName.replace('.', '/');
        Set<String> names = new HashSet<>();
        // The Maven Surefire plugin can put the test class path in this property; without it, the
        // JVM's own class path is read.
        String classPath = System.getProperty("surefire.test.class.path", System.getProperty("java.class.path"));
        for (String element : classPath.split(File.pathSeparator)) {
            File file = new File(element);
            if (file.isDirectory()) {
                // list() gives null when this entry has no such package folder, so the next line
                // loops over an empty array instead.
                String[] children = new File(file, folder).list();
                for (String child : children == null ? new String[0] : children) {
                    add(names, folder, folder + "/" + child);
                }
            } else if (file.isFile()) {
                // Any plain file is opened as a jar; one that is not a zip throws an IOException,
                // which ends the whole lookup.
                try (JarFile jar = new JarFile(file)) {
                    Enumeration<JarEntry> entries = jar.entries();
                    while (entries.hasMoreElements()) {
                        add(names, folder, entries.nextElement().getName());
                    }
                }
            }
        }
        return names;
    }

    private static void add(Set<String> names, String folder, String path) {
        // With folder "a/b", the path "a/b/X.class" becomes "a.b.X". The path "a/b/c/Y.class" is
        // rejected, because a '/' follows the package prefix, and so are subfolder names without
        // ".class".
        if (path.startsWith(folder + "/") && path.endsWith(".class") && path.indexOf('/', folder.length() + 1) < 0) {
            names.add(path.substring(0, path.length() - ".class".length()).replace('/', '.'));
        }
    }
}
