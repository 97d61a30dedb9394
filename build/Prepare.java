// Build step run by Maven (exec-maven-plugin) in generate-sources, as `java build/Prepare.java <basedir>`.
// 1. Stages src/main/java into target/staged, less the files and folders of pom.xml's <left.out> list.
// 2. Unpacks each AAR that copy-dependencies put in target/aars: its classes onto the class path
//    (target/classes, or target/test-classes for test-only AARs) and its res into target/aar-res,
//    with the fix-ups Debian's aapt (API 29) needs.
// 3. Runs aapt: R for the app (and, from each AAR's R.txt, for its library package), BuildConfig, and the linked
//    resources and test_config.properties for Robolectric.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * All state is static. main sets base and target once, unpackAars fills libraryRTxt, and
 * writeLibraryRs reads it, so the steps must run in main's order.
 */
public class Prepare {
    static Path base, target;
    static final String APP_PACKAGE = "in.quaralix.regulatory";
    /**
     * Maps a library's manifest package to its R.txt copied under aar-res. The TreeMap writes
     * library R classes in package order, and a later AAR with the same package replaces the
     * earlier entry.
     */
    static final Map<String, Path> libraryRTxt = new TreeMap<>();
    /**
     * Given to aapt as -I so android: attributes and framework resources resolve. fixLibraryRes
     * trims library res down to what this API 29 framework can link.
     */
    static final String FRAMEWORK_RES = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // With no argument the working directory is used. The path is made absolute because
        // writeTestConfig writes paths built from it.
        base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
        // A second argument replaces the output root; otherwise it is base/target.
        target = args.length > 1 ? Paths.get(args[1]).toAbsolutePath() : base.resolve("target");
        // unpackAars must run before runAapt because it fills resDirs and libraryRTxt.
        // writeTestConfig names the resources.ap_ that runAapt writes.
        stageSources();
        List<Path> resDirs = new ArrayList<>();
        unpackAars(resDirs);
        runAapt(resDirs);
        writeTestConfig();
    }

    // ---- 1. staging ----
    static void stageSources() throws IOException {
        String pom = Files.readString(base.resolve("pom.xml"));
        // DOTALL lets the list span lines, and the reluctant group stops at the first closing tag,
        // so only the first <left.out> element counts. Without one, nothing is left out.
        Matcher m = Pattern.compile("<left\\.out>(.*?)</left\\.out>", Pattern.DOTALL).matcher(pom);
        Set<String> files = new HashSet<>();
        List<String> folders = new ArrayList<>();
        if (m.find()) {
            // Entries are split on any whitespace. Text that begins with whitespace yields a
            // leading empty string, which is skipped.
            for (String s : m.group(1).split("\\s+")) {
                if (s.isEmpty()) continue;
                // A trailing "/" makes an entry a folder prefix, so "ui/" drops everything under
                // ui. Any other entry must equal one relative file path, as in "ui/Main.kt".
                if (s.endsWith("/")) folders.add(s); else files.add(s);
            }
        }
        Path staged = target.resolve("staged");
        // Wiped each run so files since removed or newly left out don't linger. Copies don't
        // replace, so a relative path present in both roots makes the second copy throw.
        deleteTree(staged);
        // counts[0] is staged files and counts[1] is left-out files.
        int[] counts = new int[2];
        // stubs/android holds the stand-ins for outside libraries that no registry serves
        for (Path src : List.of(base.resolve("src/main/java"), base.resolve("stubs/android"))) {
        if (!Files.isDirectory(src)) continue;
        try (Stream<Path> walk = Files.walk(src)) {
            for (Path p : (Iterable<Path>) walk.filter(Files::isRegularFile)::iterator) {
                // Forward slashes make the relative path comparable with the pom's entries on any
                // OS.
                String rel = src.relativize(p).toString().replace(File.separatorChar, '/');
                // Folder entries match as a plain string prefix: "ui/" matches "ui/x.kt" but not
                // "xui/x.kt".
                boolean out = files.contains(rel) || folders.stream().anyMatch(rel::startsWith);
                if (out) { counts[1]++; continue; }
                Path dest = staged.resolve(rel);
                Files.createDirectories(dest.getParent());
                Files.copy(p, dest);
                counts[0]++;
            }
        }
        }
        // Ensures target/staged exists even when both roots are missing or every file was left
        // out.
        Files.createDirectories(staged);
        System.out.println("[prepare] sources staged: " + counts[0] + ", left out: " + counts[1]);
    }

    // ---- 2. AARs ----
    static boolean testOnly(String name) {
        // Matched on the AAR's file name. Test-only AARs go to test-classes and are kept out of
        // aapt and library R generation.
        return name.startsWith("androidx.test.") || name.startsWith("org.robolectric");
    }

    static void unpackAars(List<Path> resDirs) throws IOException {
        Path aars = target.resolve("aars");
        // With no aars folder, resDirs stays empty and aapt sees only the app's res.
        if (!Files.isDirectory(aars)) return;
        List<Path> list;
        try (Stream<Path> s = Files.list(aars)) {
            // Sorting keeps resDirs, and so aapt's -S order, the same from run to run.
            list = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Path resRoot = target.resolve("aar-res");
        for (Path aar : list) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path classesOut = target.resolve(testOnly(name) ? "test-classes" : "classes");
            // The stamp marks an AAR as already unpacked. Its suffix records the destination, so
            // an AAR moving between main and test is unpacked again. Deleting aar-stamps forces a
            // full re-extract.
            Path stamp = target.resolve("aar-stamps").resolve(name + (testOnly(name) ? ".test" : ".main"));
            Path res = resRoot.resolve(name).resolve("res");
            // Stamped AARs skip class and res extraction, but their manifest and R.txt are still
            // read, because resDirs and libraryRTxt are rebuilt on every run.
            boolean fresh = !Files.exists(stamp);
            String manifest = null;
            byte[] rTxt = null;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String en = e.getName();
                    if (en.equals("AndroidManifest.xml")) {
                        // AAR manifests are plain XML text; the text is only searched for the
                        // package attribute below.
                        manifest = new String(zip.getInputStream(e).readAllBytes());
                    } else if (en.equals("R.txt")) {
                        rTxt = zip.getInputStream(e).readAllBytes();
                    } else if (fresh && (en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar")))) {
                        unzipJar(zip.getInputStream(e), classesOut);
                    } else if (fresh && en.startsWith("res/") && !e.isDirectory()) {
                        Path dest = resRoot.resolve(name).resolve(en);
                        Files.createDirectories(dest.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
            // The fix-ups rewrite files in place, so they run only right after a fresh extract.
            if (fresh && Files.isDirectory(res)) fixLibraryRes(res);
            if (fresh) {
                Files.createDirectories(stamp.getParent());
                Files.writeString(stamp, "");
            }
            // The stamp is already written above, so test-only AARs are stamped too before being
            // skipped here.
            if (testOnly(name)) continue;
            if (Files.isDirectory(res)) resDirs.add(res);
            // A missing or empty R.txt means no R class is generated for that library.
            if (manifest != null && rTxt != null && rTxt.length != 0) {
                // The first package attribute names the library's R package; a manifest without
                // one is skipped.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                if (m.find()) {
                    Files.createDirectories(resRoot.resolve(name));
                    // Copied out of the AAR so writeLibraryRs can read it after the zip is closed.
                    Files.write(resRoot.resolve(name).resolve("R.txt"), rTxt);
                    libraryRTxt.put(m.group(1), resRoot.resolve(name).resolve("R.txt"));
                }
            }
        }
    }

    static void unzipJar(InputStream in, Path out) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            // Kotlin needs META-INF/*.kotlin_module to see a library's top-level functions
            if (e.isDirectory() || (e.getName().startsWith("META-INF/") && !e.getName().endsWith(".kotlin_module"))) continue;
            // Normalizing and then requiring the result to stay under out drops entries whose
            // names climb out with "..".
            Path dest = out.resolve(e.getName()).normalize();
            if (!dest.startsWith(out)) continue;
            Files.createDirectories(dest.getParent());
            // A later jar's class overwrites a same-named class from an earlier jar or AAR.
            Files.copy(zin, dest, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // Fix-ups for aapt 1 against the API 29 framework.
    static void fixLibraryRes(Path res) throws IOException {
        List<Path> dirs;
        try (Stream<Path> s = Files.list(res)) { dirs = s.collect(Collectors.toList()); }
        // Matches a version qualifier as a whole segment: "values-v31" gives 31 and is deleted,
        // while "values-v29" and "drawable-v21" are kept.
        Pattern version = Pattern.compile("-v(\\d+)(-|$)");
        for (Path d : dirs) {
            Matcher m = version.matcher(d.getFileName().toString());
            if (m.find() && Integer.parseInt(m.group(1)) > 29) deleteTree(d);
        }
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(res)) {
            xmls = s.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        }
        Map<String, String> macros = new HashMap<>();
        // Matches one macro declaration and the whitespace after it. The value cannot contain "<".
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>\\s*");
        for (Path p : xmls) {
            String t = Files.readString(p);
            Matcher m = macro.matcher(t);
            boolean found = false;
            // Macros are gathered from every XML file of this library before any substitution, so
            // a file may use a macro declared in another.
            while (m.find()) { macros.put(m.group(1), m.group(2).trim()); found = true; }
            // replaceAll resets the matcher and removes every declaration. The file is rewritten
            // only when it declared at least one macro.
            if (found) Files.writeString(p, m.replaceAll(""));
        }
        Set<String> referencedIds = new TreeSet<>();
        Pattern idRef = Pattern.compile("\"@id/([A-Za-z0-9_]+)\"");
        for (Path p : xmls) {
            String t = Files.readString(p), o = t;
            // Each "@macro/name" reference becomes that macro's trimmed value.
            for (Map.Entry<String, String> e : macros.entrySet()) t = t.replace("@macro/" + e.getKey(), e.getValue());
            // Turns the <id name="x"/> form into <item type="id" name="x"/>.
            t = t.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            // This pass and the next drop format from any <attr> naming an android: attribute. Two
            // passes are needed because format can come after name or before it.
            t = t.replaceAll("(<attr[^>]*name=\"android:[^\"]+\"[^>]*?)\\s+format=\"[^\"]*\"", "$1");
            t = t.replaceAll("(<attr[^>]*?)\\s+format=\"[^\"]*\"([^>]*name=\"android:[^\"]+\")", "$1$2");
            // Percentage dimens become fractions: <dimen name="w">50%</dimen> becomes <item
            // type="dimen" format="fraction" name="w">50%</item>.
            t = t.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // Removes the android:lStar reference from styleables. restoreLStar later puts the
            // attribute back into the generated R.
            t = t.replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "");
            if (!t.equals(o)) Files.writeString(p, t);
            // Collects ids referenced as "@id/name" in the rewritten text; "@+id/" references
            // don't match.
            Matcher m = idRef.matcher(t);
            while (m.find()) referencedIds.add(m.group(1));
        }
        if (!referencedIds.isEmpty()) {
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
            for (String id : referencedIds) sb.append("  <item type=\"id\" name=\"").append(id).append("\"/>\n");
            sb.append("</resources>\n");
            Files.createDirectories(res.resolve("values"));
            // Declares every referenced id once, sorted and deduplicated by the TreeSet, so the
            // library's res links even where no file of its own declares them.
            Files.writeString(res.resolve("values/zz_declared_ids.xml"), sb.toString());
        }
    }

    // ---- 3. aapt ----
    static void runAapt(List<Path> resDirs) throws Exception {
        Path gen = target.resolve("generated-sources/r");
        // Wiped so R classes of libraries that are gone don't remain.
        deleteTree(gen);
        Files.createDirectories(gen);
        // -m writes R.java into package folders under gen, and -f overwrites resources.ap_.
        // --auto-add-overlay lets later -S folders add resources the earlier ones lack; aapt takes
        // the leftmost match when a resource is in several -S folders.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(),
                "-I", FRAMEWORK_RES, "-J", gen.toString(), "-F", target.resolve("resources.ap_").toString()));
        Path appRes = base.resolve("src/main/res");
        // The app's res is added first, ahead of the libraries.
        if (Files.isDirectory(appRes)) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (Path r : resDirs) { cmd.add("-S"); cmd.add(r.toString()); }
        Path assets = base.resolve("src/main/assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // inheritIO shows aapt's output in the build log. A nonzero exit stops the build before
        // any R post-processing.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Runs before writeLibraryRs, so at this point only the app R exists, and the library R
        // classes then copy its corrected ColorStateListItem fields.
        restoreLStar(gen);
        writeLibraryRs(gen);
        // The app package folder exists because aapt -m created it for R.java.
        Path buildConfig = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("BuildConfig.java");
        Files.writeString(buildConfig, "package " + APP_PACKAGE + ";\n\npublic final class BuildConfig {\n"
                + "    public static final String APPLICATION_ID = \"" + APP_PACKAGE + "\";\n}\n");
        System.out.println("[prepare] R generated for the app and " + libraryRTxt.size() + " library packages");
    }

    // Each library package gets an R with the app's ids for just the resources its R.txt lists.
    static void writeLibraryRs(Path gen) throws IOException {
        Path appR = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        // Maps each R type to its field names and their full declaration lines, in the order of
        // R.java.
        Map<String, Map<String, String>> fields = new LinkedHashMap<>();
        Pattern cls = Pattern.compile("public static final class (\\w+) \\{");
        // Matches both int and int[] fields. The whole trimmed line is kept, so a library R reuses
        // the app's exact values.
        Pattern field = Pattern.compile("public static final int(\\[\\])? (\\w+)\\s*=.*;");
        String current = null, pending = null;
        for (String line : Files.readAllLines(appR)) {
            // Continuation lines are appended with a space until one ends with ";". For example
            // "public static final int[] X = {", then "0x1, 0x2", then "};" become one line.
            String t = pending == null ? line.trim() : pending + " " + line.trim();
            // aapt writes each styleable array over several lines: join them before matching.
            pending = t.startsWith("public static final int[]") && !t.endsWith(";") ? t : null;
            if (pending != null) continue;
            Matcher c = cls.matcher(t), f = field.matcher(t);
            // Lines before the first class header are ignored.
            if (c.find()) { current = c.group(1); fields.put(current, new LinkedHashMap<>()); }
            else if (current != null && f.matches()) fields.get(current).put(f.group(2), t);
        }
        for (Map.Entry<String, Path> lib : libraryRTxt.entrySet()) {
            // The app's own package already has aapt's R.
            if (lib.getKey().equals(APP_PACKAGE)) continue;
            Map<String, Set<String>> wanted = new TreeMap<>();
            for (String line : Files.readAllLines(lib.getValue())) {
                // R.txt lines read "int attr name 0x…" or "int[] styleable Name { … }", so
                // parts[1] is the type and parts[2] the name.
                String[] parts = line.split(" ");
                if (parts.length >= 3) wanted.computeIfAbsent(parts[1], k -> new TreeSet<>()).add(parts[2]);
            }
            StringBuilder sb = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, Set<String>> type : wanted.entrySet()) {
                // A type missing from the app R gives an empty nested class, and names the app R
                // lacks are left out. The library R therefore holds only fields that exist.
                Map<String, String> have = fields.getOrDefault(type.getKey(), Map.of());
                sb.append("    public static final class ").append(type.getKey()).append(" {\n");
                for (String name : type.getValue()) {
                    if (have.containsKey(name)) sb.append("        ").append(have.get(name)).append("\n");
                }
                sb.append("    }\n");
            }
            sb.append("}\n");
            Path out = gen.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
    }

    // core's ColorStateListItem styleable declares android:lStar (API 31), which aapt 1 can't link:
    // put the attribute back into every generated R so that the library code reading it finds it.
    static void restoreLStar(Path gen) throws IOException {
        final String lStar = "0x01010647";
        List<Path> rs;
        try (Stream<Path> s = Files.walk(gen)) { rs = s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList()); }
        // The array body runs up to its first closing brace.
        Pattern arr = Pattern.compile("public static final int\\[\\] ColorStateListItem = \\{([^}]*)\\};");
        for (Path r : rs) {
            String t = Files.readString(r);
            Matcher m = arr.matcher(t);
            // Skips R files without the styleable, and those already holding the lStar index, so
            // it is never inserted twice.
            if (!m.find() || t.contains("ColorStateListItem_android_lStar")) continue;
            List<String> ids = Arrays.stream(m.group(1).split(",")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
            ids.add(lStar);
            // Long.decode parses the hex ids. Styleable indices follow ascending id order, so
            // sorting finds lStar's position: for ids [0x10, 0x30], adding 0x20 gives at = 1.
            ids.sort(Comparator.comparingLong(x -> Long.decode(x)));
            int at = ids.indexOf(lStar);
            t = t.substring(0, m.start(1)) + String.join(", ", ids) + t.substring(m.end(1));
            Matcher f = Pattern.compile("public static( final)? int ColorStateListItem_(\\w+) *= *(\\d+);").matcher(t);
            StringBuilder sb = new StringBuilder();
            while (f.find()) {
                int idx = Integer.parseInt(f.group(3));
                // Indices at or past at move up by one; earlier ones stay. In the example above,
                // the field that was 1 becomes 2.
                f.appendReplacement(sb, "public static" + (f.group(1) == null ? "" : f.group(1)) + " int ColorStateListItem_" + f.group(2) + "=" + (idx >= at ? idx + 1 : idx) + ";");
            }
            f.appendTail(sb);
            t = sb.toString();
            // Inserts the lStar index field before the first ColorStateListItem_ int field. The
            // int[] array declaration does not match this prefix.
            t = t.replaceFirst("(public static( final)? int ColorStateListItem_)", "public static final int ColorStateListItem_android_lStar=" + at + ";\n        $1");
            Files.writeString(r, t);
        }
    }

    static void writeTestConfig() throws IOException {
        // test-classes is on the test class path, where Robolectric looks up
        // com/android/tools/test_config.properties.
        Path dir = target.resolve("test-classes/com/android/tools");
        Files.createDirectories(dir);
        Path assets = base.resolve("src/main/assets");
        // The paths are absolute because base and target are. The assets path is written even when
        // that folder doesn't exist.
        String props = "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_merged_assets=" + assets + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n";
        Files.writeString(dir.resolve("test_config.properties"), props);
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order puts children before their parents, so each folder is empty when it is
            // deleted.
            for (Path q : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(q);
        }
    }
}
