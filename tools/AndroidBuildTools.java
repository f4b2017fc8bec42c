// Build helpers for tools/aapt-build.sh (run as a single-file Java program):
//   relocate IN.jar OUT.jar   moves a pre-AndroidX library (caldroid) from the support library onto AndroidX,
//                             as Jetifier would, with ASM's ClassRemapper
//   fwext ANDROID_ALL.jar KNOWN.txt OUT_DIR
//                             writes the framework resources of SDK 35 that Debian's framework-res.apk (API 29)
//                             lacks (android:lStar, @android:color/system_*, ...) as a package "android" resource
//                             set with their real ids, so that aapt can link library resources that use them
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class AndroidBuildTools {
    /**
     * Prefix pairs in the JVM's slash form, tried in order, with the first match winning. The
     * v4/app/ prefix moves every class under it. The view prefixes move only ViewPager and
     * PagerAdapter, plus any name that starts with them, such as their nested classes.
     */
    static final String[][] MOVES = {
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"},
        {"android/support/annotation/", "androidx/annotation/"},
    };

    public static void main(String[] args) throws Exception {
        // Any first argument other than "relocate" runs fwext.
        if (args[0].equals("relocate")) relocate(args[1], args[2]);
        else fwext(args[1], args[2], args[3]);
    }

    static void relocate(String in, String out) throws IOException {
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                // For example, android/support/v4/app/Fragment becomes
                // androidx/fragment/app/Fragment. A name that matches no prefix passes through
                // unchanged.
                for (String[] m : MOVES) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                return name;
            }
        };
        try (ZipInputStream zin = new ZipInputStream(new FileInputStream(in));
             ZipOutputStream zout = new ZipOutputStream(new FileOutputStream(out))) {
            // Every entry is copied under its own name: class files are rewritten and all other
            // entries are copied byte for byte. A new ZipEntry is made each time, so entry
            // metadata such as times is not carried over.
            for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                byte[] data = zin.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassReader reader = new ClassReader(data);
                    // Flags 0 keep the frames and stack sizes read from the input. The remapper
                    // only renames types and leaves the bytecode shape as it was.
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    data = writer.toByteArray();
                }
                zout.putNextEntry(new ZipEntry(e.getName()));
                zout.write(data);
            }
        }
    }

    static void fwext(String androidAll, String knownFile, String outDir) throws Exception {
        // Each line names a resource as "type/name". Resources listed here already exist and are
        // skipped.
        Set<String> known = new HashSet<>(Files.readAllLines(Paths.get(knownFile)));
        StringBuilder values = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        StringBuilder publics = new StringBuilder();
        // A null parent makes the android.R classes load from the given jar alone, not from the
        // running JVM's class path.
        try (URLClassLoader loader = new URLClassLoader(new URL[] {new File(androidAll).toURI().toURL()}, null)) {
            for (String type : new String[] {"attr", "color", "dimen", "drawable", "string", "integer", "bool", "id", "style"}) {
                Class<?> c = Class.forName("android.R$" + type, false, loader);
                Map<Integer, Integer> typeCodes = new HashMap<>();  // odd ids outside the type's block are left out
                // Resource ids have the form 0xPPTTEEEE, with the type code in bits 16–23;
                // 0x01010000, for example, has type code 0x01. This counts how many fields carry
                // each type code.
                for (Field f : c.getFields()) if (f.getType() == int.class) typeCodes.merge((f.getInt(null) >> 16) & 0xff, 1, Integer::sum);
                // The most common type code is taken as the type's own block.
                int typeCode = Collections.max(typeCodes.entrySet(), Map.Entry.comparingByValue()).getKey();
                for (Field f : c.getFields()) {
                    if (f.getType() != int.class || known.contains(type + "/" + f.getName())) continue;
                    if (((f.getInt(null) >> 16) & 0xff) != typeCode) continue;
                    // Style names use dots, but R fields use underscores, so a field
                    // Theme_Material becomes the style Theme.Material.
                    String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    switch (type) {
                        // The values are placeholders, since linking needs only names and ids.
                        // lStar is declared as a float, and every other attr gets a broad format
                        // so that any use of it passes.
                        case "attr": values.append("  <attr name=\"").append(name).append("\" format=\"")
                                .append(name.equals("lStar") ? "float" : "reference|color|boolean|integer|float|dimension|string").append("\"/>\n"); break;
                        case "color": values.append("  <color name=\"").append(name).append("\">#ff000000</color>\n"); break;
                        case "dimen": values.append("  <dimen name=\"").append(name).append("\">0dp</dimen>\n"); break;
                        case "drawable": values.append("  <drawable name=\"").append(name).append("\">#00000000</drawable>\n"); break;
                        case "string": values.append("  <string name=\"").append(name).append("\">").append(name).append("</string>\n"); break;
                        case "integer": values.append("  <integer name=\"").append(name).append("\">0</integer>\n"); break;
                        case "bool": values.append("  <bool name=\"").append(name).append("\">false</bool>\n"); break;
                        case "id": values.append("  <item type=\"id\" name=\"").append(name).append("\"/>\n"); break;
                        case "style": values.append("  <style name=\"").append(name).append("\"/>\n"); break;
                    }
                    // Each public entry pins a name to the id read from the jar, so references
                    // linked against this set get the same ids as the full framework.
                    publics.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, f.getInt(null)));
                }
            }
        }
        Path dir = Paths.get(outDir, "res", "values");
        Files.createDirectories(dir);
        Files.writeString(dir.resolve("values.xml"), values + "</resources>\n");
        Files.writeString(dir.resolve("public.xml"), "<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n" + publics + "</resources>\n");
        // Declaring package "android" makes aapt treat these resources as framework ones.
        Files.writeString(Paths.get(outDir, "AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
    }
}
