// Build step run by Maven (exec, generate-sources) as a single-file Java program:
//   java build-tools/AndroidRes.java <basedir> <app package> <local repo> <build dir>
// 1. copies src/main/java, less the files named in build-tools/excluded-sources.txt, to <build dir>/src-included;
// 2. unzips the AARs that copy-dependencies put in <build dir>/aar-files: their classes go to <build dir>/classes;
// 3. cleans the AARs' res/ for Debian's aapt2 (expands <macro>, skips -vNN folders above 29, renames
//    declare-styleable attrs android:X that framework-res 29 lacks), compiles them and src/main/res,
//    and links <build dir>/resources.ap_ with the ids of the given R.java (stable ids);
// 4. writes one R.java per library package (its own and its dependencies' symbols) and the
//    properties file that Robolectric reads.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Every step reads the four static fields below, so main has to set them before it calls any step;
 * base and build are made absolute, so the paths written into the properties file and passed to
 * aapt2 are absolute.
 */
public class AndroidRes {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
    static Path base, build, repo;
    static String appPackage;

    /**
     * The steps must run in this order. unpackAars fills each Aar's dir, pkg and rSymbols.
     * linkResources sets resZip and writes aapt/R.txt, which writeLibraryR reads. writeTestConfig
     * points at resources.ap_ and, when the project has no manifest, at the one linkResources
     * wrote under aapt.
     */
    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        appPackage = args[1];
        repo = Paths.get(args[2]);
        build = Paths.get(args[3]).toAbsolutePath();
        copySources();
        List<Aar> aars = unpackAars();
        linkResources(aars);
        writeLibraryR(aars);
        writeTestConfig();
    }

    // ---------- 1. sources ----------
    static void copySources() throws IOException {
        Path src = base.resolve("src/main/java"), out = build.resolve("src-included");
        Set<String> excluded = new HashSet<>();
        Path list = base.resolve("build-tools/excluded-sources.txt");
        // A missing list file excludes nothing. Each kept entry must match, character for
        // character, a path relative to src/main/java with forward slashes, such as
        // com/x/Foo.java; blank lines and lines starting with # are skipped.
        if (Files.exists(list)) for (String l : Files.readAllLines(list)) {
            l = l.trim();
            if (!l.isEmpty() && !l.startsWith("#")) excluded.add(l);
        }
        // The output tree is removed first, so a file deleted from the sources does not linger.
        // Without this, the Files.copy below, which has no REPLACE_EXISTING, would throw on a file
        // copied by an earlier run.
        deleteTree(out);
        int n = 0;
        try (Stream<Path> s = Files.walk(src)) {
            // The stream is turned into an Iterable so that the IOException from Files.copy can
            // leave through an ordinary for loop.
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                // On Windows the separators become forward slashes, so the path can match the
                // entries of the list.
                String rel = src.relativize(p).toString().replace('\\', '/');
                if (excluded.contains(rel)) continue;
                Path t = out.resolve(rel);
                Files.createDirectories(t.getParent());
                Files.copy(p, t);
                n++;
            }
        }
        // The second number is the size of the list, not the count of files actually skipped.
        System.out.println("[android-res] sources: " + n + " built, " + excluded.size() + " listed out");
    }

    // ---------- 2. AARs ----------
    static class Aar {
        /**
         * The path under aar-files gives group, artifact and version. name is group_artifact and
         * names this AAR's folders and zip. pkg stays null when the manifest has no package
         * attribute.
         */
        String group, artifact, version, name, pkg;
        Path dir;
        List<String> rSymbols = new ArrayList<>(); // "type name" lines of its R.txt
        /**
         * resZip stays null when the AAR has no resource files; the link command then gives it no
         * -R.
         */
        Path resZip;
    }

    static List<Aar> unpackAars() throws Exception {
        Path files = build.resolve("aar-files"), classes = build.resolve("classes"), unpacked = build.resolve("aars");
        Files.createDirectories(classes);
        List<Path> found;
        try (Stream<Path> s = Files.walk(files)) {
            // The paths are sorted, so the order of the AARs, and therefore the order of the -R
            // arguments given to aapt2 link, is the same on every run.
            found = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        List<Aar> aars = new ArrayList<>();
        for (Path p : found) {
            Path rel = files.relativize(p);
            // Example: aar-files/androidx/core/core/1.9.0/core-1.9.0.aar gives n=5, version 1.9.0,
            // artifact core, group androidx.core and name androidx.core_core. A file fewer than
            // four levels deep makes subpath(0, 0) throw.
            int n = rel.getNameCount();
            Aar a = new Aar();
            a.version = rel.getName(n - 2).toString();
            a.artifact = rel.getName(n - 3).toString();
            a.group = rel.subpath(0, n - 3).toString().replace(File.separatorChar, '.');
            a.name = a.group + "_" + a.artifact;
            a.dir = unpacked.resolve(a.name);
            // The folder is cleared each run, so res files from an older version of the AAR are
            // not compiled again.
            deleteTree(a.dir);
            try (ZipFile z = new ZipFile(p.toFile())) {
                for (ZipEntry e : Collections.list(z.entries())) {
                    if (e.isDirectory()) continue;
                    String en = e.getName();
                    // The classes of every AAR go into one shared folder, and unjar replaces
                    // existing files, so when two AARs hold the same class, the later AAR in
                    // sorted order wins.
                    if (en.equals("classes.jar") || (en.startsWith("libs/") && en.endsWith(".jar"))) {
                        try (InputStream in = z.getInputStream(e)) { unjar(in, classes); }
                    } else if (en.startsWith("res/") || en.equals("R.txt") || en.equals("AndroidManifest.xml")) {
                        Path t = a.dir.resolve(en);
                        Files.createDirectories(t.getParent());
                        try (InputStream in = z.getInputStream(e)) { Files.copy(in, t); }
                    }
                }
            }
            Path man = a.dir.resolve("AndroidManifest.xml");
            if (Files.exists(man)) {
                // The first package="..." in the text is taken, without XML parsing. When there is
                // none, pkg stays null and writeLibraryR skips this AAR.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
                if (m.find()) a.pkg = m.group(1);
            }
            Path rtxt = a.dir.resolve("R.txt");
            if (Files.exists(rtxt)) for (String l : Files.readAllLines(rtxt)) {
                // An R.txt line "int string abc 0x7f0f0001" is stored as "string abc"; "int[]
                // styleable Foo { ... }" becomes "styleable Foo". Lines with fewer than three
                // fields are ignored.
                String[] f = l.split(" ");
                if (f.length >= 3) a.rSymbols.add(f[1] + " " + f[2]);
            }
            aars.add(a);
        }
        System.out.println("[android-res] " + aars.size() + " AARs unpacked");
        return aars;
    }

    /**
     * The JAR manifest, module-info classes and META-INF/versions entries are skipped. The
     * ZipInputStream is not closed here, because the caller's try closes the stream it wraps.
     */
    static void unjar(InputStream in, Path classes) throws IOException {
        ZipInputStream z = new ZipInputStream(in);
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
                    || n.startsWith("META-INF/versions/")) continue;
            Path t = classes.resolve(n);
            Files.createDirectories(t.getParent());
            // Files.copy on a ZipInputStream reads only up to the end of the current entry.
            Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    // ---------- 3. resources ----------
    static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern STYLEABLE = Pattern.compile("<declare-styleable[^>]*>.*?</declare-styleable>", Pattern.DOTALL);
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr name=\"android:([A-Za-z0-9_]+)\"");
    /**
     * The leading \s* is part of the match, so removing an item also removes the whitespace before
     * it. Only items whose body is plain text match.
     */
    static final Pattern ANDROID_ITEM = Pattern.compile("\\s*<item name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>");

    static void linkResources(List<Aar> aars) throws Exception {
        Path work = build.resolve("aapt");
        deleteTree(work);
        Files.createDirectories(work);
        Set<String> publicAttrs = new HashSet<>();
        // Each line of the dump that contains attr/NAME PUBLIC adds NAME to the set of attrs that
        // the framework makes public; quiet keeps this large output off the console.
        for (String l : run(List.of("aapt2", "dump", "resources", FRAMEWORK), true).split("\n")) {
            Matcher m = Pattern.compile("attr/([A-Za-z0-9_]+) PUBLIC").matcher(l);
            if (m.find()) publicAttrs.add(m.group(1));
        }
        Map<String, String> macros = new HashMap<>();
        for (Aar a : aars) for (Path f : resFiles(a.dir.resolve("res"))) {
            // Macros from all AARs share one map, so a later AAR's macro replaces an earlier one
            // of the same name. Only files in values* folders are searched.
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            Matcher m = MACRO_DEF.matcher(Files.readString(f));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        Set<String> renamed = new TreeSet<>();
        // The threads are daemons, so a pool left running after a failed step does not keep the
        // JVM alive.
        ExecutorService pool = Executors.newFixedThreadPool(Runtime.getRuntime().availableProcessors(), r -> { Thread t = new Thread(r); t.setDaemon(true); return t; });
        List<Future<?>> jobs = new ArrayList<>();
        for (Aar a : aars) {
            Path res = a.dir.resolve("res");
            // An AAR without resource files gets no resZip and is left out of the link.
            if (!Files.isDirectory(res) || resFiles(res).isEmpty()) continue;
            Path clean = work.resolve("res-" + a.name);
            for (Path f : resFiles(res)) {
                String folder = f.getParent().getFileName().toString();
                Matcher v = Pattern.compile("-v(\\d+)$").matcher(folder);
                // The regex matches only a trailing -vNN: values-v31 is skipped, while values-v29
                // and values-v21 are kept.
                if (v.find() && Integer.parseInt(v.group(1)) > 29) continue;
                Path t = clean.resolve(folder).resolve(f.getFileName().toString());
                Files.createDirectories(t.getParent());
                // Files that are not XML, such as images, are copied unchanged.
                if (!f.toString().endsWith(".xml")) { Files.copy(f, t); continue; }
                String text = Files.readString(f);
                if (folder.startsWith("values")) {
                    // The definitions were already gathered at 145-149, so they are removed here;
                    // references are expanded below.
                    text = MACRO_DEF.matcher(text).replaceAll("");
                    // An android:X attr is renamed to android_X only inside declare-styleable
                    // blocks, and only when X is not public. Every renamed X is recorded, so that
                    // compat.xml can declare it.
                    text = replaceAll(STYLEABLE, text, s -> replaceAll(ANDROID_ATTR, s, attr -> {
                        String x = attrName(attr);
                        if (publicAttrs.contains(x)) return attr;
                        synchronized (renamed) { renamed.add(x); }
                        return "<attr name=\"android_" + x + "\"";
                    }));
                    // Items such as <item name="android:X">…</item> in styles are deleted when X
                    // is not public, because the link step could not resolve them.
                    text = replaceAll(ANDROID_ITEM, text, item -> {
                        Matcher m = ANDROID_ITEM.matcher(item);
                        // The item was matched by this same pattern, so matches() succeeds, and it
                        // has to be called before group(1).
                        m.matches();
                        return publicAttrs.contains(m.group(1)) ? item : "";
                    });
                }
                // Up to ten passes resolve macros that refer to other macros. substring(7) drops
                // the 7 characters of "@macro/". An unknown name is left as it is, so such text
                // stops the loop after ten passes.
                for (int i = 0; i < 10 && text.contains("@macro/"); i++)
                    text = replaceAll(MACRO_REF, text, ref -> macros.getOrDefault(ref.substring(7), ref));
                Files.writeString(t, text);
            }
            a.resZip = work.resolve(a.name + ".zip");
            // Each AAR is compiled on the pool while the main thread goes on to rewrite the next
            // AAR.
            jobs.add(pool.submit(() -> { compile(clean, a.resZip); return null; }));
        }
        Path compat = work.resolve("compat/values");
        Files.createDirectories(compat);
        StringBuilder sb = new StringBuilder("<resources>\n");
        // The TreeSet gives a sorted compat.xml. Each renamed attr gets a broad format, so any
        // value that a style supplies for it is accepted.
        for (String x : renamed)
            sb.append("  <attr name=\"android_").append(x)
              .append("\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>\n");
        Files.writeString(compat.resolve("compat.xml"), sb.append("</resources>\n"));
        Path compatZip = work.resolve("zz_compat.zip"), appZip = work.resolve("zz_app.zip");
        // compat.getParent() is work/compat, the folder that holds values/compat.xml, which is
        // what compile's --dir expects.
        jobs.add(pool.submit(() -> { compile(compat.getParent(), compatZip); return null; }));
        Path appRes = base.resolve("src/main/res");
        boolean hasApp = Files.isDirectory(appRes) && !resFiles(appRes).isEmpty();
        if (hasApp) jobs.add(pool.submit(() -> { compile(appRes, appZip); return null; }));
        // get() waits for each job in submission order and rethrows the first failure as an
        // ExecutionException.
        for (Future<?> f : jobs) f.get();
        pool.shutdown();

        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        // When the project has no manifest, one holding only the package is written;
        // writeTestConfig falls back to the same file.
        if (!Files.exists(manifest)) {
            manifest = work.resolve("AndroidManifest.xml");
            Files.writeString(manifest, "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"" + appPackage + "\"/>\n");
        }
        Path stable = work.resolve("stable-ids.txt");
        Map<String, Integer> given = givenIds(appRes);
        StringBuilder st = new StringBuilder();
        for (Map.Entry<String, Integer> e : given.entrySet())
            st.append(appPackage).append(':').append(e.getKey()).append(" = 0x").append(Integer.toHexString(e.getValue())).append('\n');
        Files.writeString(stable, st);
        List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "-o", build.resolve("resources.ap_").toString(),
                "--manifest", manifest.toString(), "-I", FRAMEWORK));
        // The -R order is the AARs in sorted order, then compat, then the app's own resources
        // last.
        for (Aar a : aars) if (a.resZip != null) { cmd.add("-R"); cmd.add(a.resZip.toString()); }
        cmd.addAll(List.of("-R", compatZip.toString()));
        if (hasApp) cmd.addAll(List.of("-R", appZip.toString()));
        // --output-text-symbols writes aapt/R.txt, which the check below and writeLibraryR both
        // read. The target SDK comes from the manifest.
        cmd.addAll(List.of("--auto-add-overlay", "--non-final-ids", "--min-sdk-version", "23", "--target-sdk-version",
                targetSdk(manifest), "--stable-ids", stable.toString(),
                "--output-text-symbols", work.resolve("R.txt").toString()));
        run(cmd, false);
        // Every packaged resource that R.java names must carry R.java's id.
        List<String> wrong = new ArrayList<>();
        for (String l : Files.readAllLines(work.resolve("R.txt"))) {
            String[] f = l.split(" ");
            // Array and styleable entries are skipped; only single ids are compared.
            if (f.length < 4 || f[0].equals("int[]") || f[1].equals("styleable")) continue;
            Integer want = given.get(f[1] + "/" + f[2]);
            // aapt2 writes dotted names with underscores, so "int style Theme_App 0x7f130001" is
            // looked up first as style/Theme_App and then as style/Theme.App. Resources that
            // R.java does not name are not checked.
            if (want == null) want = given.get(f[1] + "/" + f[2].replace('_', '.'));
            if (want != null && want.intValue() != Integer.decode(f[3]).intValue()) wrong.add(f[1] + "/" + f[2] + " " + f[3] + " != R.java " + want);
        }
        if (!wrong.isEmpty()) throw new IllegalStateException("ids differ from R.java: " + wrong);
        System.out.println("[android-res] linked " + build.resolve("resources.ap_"));
    }

    /**
     * This is called only with a tag that ANDROID_ATTR has already matched, so find() succeeds.
     */
    static String attrName(String attrTag) {
        Matcher m = ANDROID_ATTR.matcher(attrTag);
        m.find();
        return m.group(1);
    }

    /**
     * Without a targetSdkVersion, which includes the generated manifest, the result is 34.
     */
    static String targetSdk(Path manifest) throws IOException {
        Matcher m = Pattern.compile("targetSdkVersion=\"(\\d+)\"").matcher(Files.readString(manifest));
        return m.find() ? m.group(1) : "34";
    }

    // R.java's ids as "type/name"; names take the dotted form where res/values declares one (styles always).
    static Map<String, Integer> givenIds(Path appRes) throws IOException {
        Map<String, String> dotted = new HashMap<>();
        if (Files.isDirectory(appRes)) for (Path f : resFiles(appRes)) {
            if (!f.getParent().getFileName().toString().startsWith("values")) continue;
            // Any element in values whose name contains a dot and no colon maps its underscore
            // form to the dotted form: Theme.App gives Theme_App -> Theme.App.
            Matcher m = Pattern.compile("<\\w+\\s+name=\"([^\":]+\\.[^\":]+)\"").matcher(Files.readString(f));
            while (m.find()) dotted.put(m.group(1).replace('.', '_'), m.group(1));
        }
        Map<String, Integer> ids = new TreeMap<>();
        String type = null;
        // The value may be decimal or hex, because Integer.decode parses both. Each declaration
        // has to sit on a line of its own.
        Pattern cls = Pattern.compile("public static final class (\\w+)"), fld = Pattern.compile("public static (?:final )?int (\\w+) = (-?\\w+);");
        for (String l : Files.readAllLines(base.resolve("src/main/java/" + appPackage.replace('.', '/') + "/R.java"))) {
            Matcher c = cls.matcher(l), f = fld.matcher(l);
            if (c.find()) type = c.group(1);
            else if (f.find() && type != null && !type.equals("styleable")) {
                String name = f.group(1);
                // A style is kept only when res/values declares its dotted name, so the other
                // styles get no stable id.
                if (type.equals("style") && !dotted.containsKey(name)) continue;
                name = dotted.getOrDefault(name, name);
                ids.put(type + "/" + name, Integer.decode(f.group(2)));
            }
        }
        return ids;
    }

    /**
     * --dir compiles the whole folder into one zip of compiled resources.
     */
    static void compile(Path resDir, Path zip) throws Exception {
        run(List.of("aapt2", "compile", "--dir", resDir.toString(), "-o", zip.toString()), false);
    }

    // ---------- 4. library R classes, Robolectric config ----------
    static void writeLibraryR(List<Aar> aars) throws IOException {
        Map<String, String> values = new HashMap<>(); // "type name" -> value text
        Map<String, String> kinds = new HashMap<>();
        for (String l : Files.readAllLines(build.resolve("aapt/R.txt"))) {
            // The limit of 4 keeps a whole array as one field: "int[] styleable Foo { 0x1, 0x2 }"
            // gives kind int[], key "styleable Foo" and value "{ 0x1, 0x2 }".
            String[] f = l.split(" ", 4);
            if (f.length < 4) continue;
            values.put(f[1] + " " + f[2], f[3]);
            kinds.put(f[1] + " " + f[2], f[0]);
        }
        Map<String, Aar> byKey = new HashMap<>();
        // The key leaves out the version, so two versions of one artifact leave only the later one
        // here.
        for (Aar a : aars) byKey.put(a.group + ":" + a.artifact, a);
        Map<String, Set<String>> perPackage = new TreeMap<>();
        for (Aar a : aars) {
            // AARs that declare the same package add to one shared set; those without a package,
            // or with the app's package, get no R class.
            if (a.pkg == null || a.pkg.equals(appPackage)) continue;
            Set<String> syms = perPackage.computeIfAbsent(a.pkg, k -> new TreeSet<>());
            // A library's R holds its own symbols and those of every AAR it depends on, with the
            // ids from the final link.
            for (Aar d : closure(a, byKey)) syms.addAll(d.rSymbols);
        }
        Path out = build.resolve("generated-sources/r");
        deleteTree(out);
        for (Map.Entry<String, Set<String>> e : perPackage.entrySet()) {
            // Empty sets produce no file but are still counted in the message at 311.
            if (e.getValue().isEmpty()) continue;
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String sym : e.getValue()) {
                String v = values.get(sym);
                // A symbol that is missing from the linked R.txt is left out.
                if (v == null) continue;
                String[] tn = sym.split(" ");
                types.computeIfAbsent(tn[0], k -> new StringBuilder())
                     .append("    public static ").append(kinds.get(sym)).append(' ').append(tn[1]).append(" = ")
                     .append(kinds.get(sym).equals("int[]") ? v.replace("{", "new int[] {") : v).append(";\n");
            }
            StringBuilder java = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet())
                java.append("  public static final class ").append(t.getKey()).append(" {\n").append(t.getValue()).append("  }\n");
            Path file = out.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java.append("}\n"));
        }
        System.out.println("[android-res] " + perPackage.size() + " library R classes");
    }

    // The AAR and every AAR it depends on, read from the POMs in the local repository.
    static Set<Aar> closure(Aar start, Map<String, Aar> byKey) throws IOException {
        // This is a depth-first walk over a stack; the LinkedHashSet stops cycles and returns
        // start first.
        Set<Aar> seen = new LinkedHashSet<>();
        Deque<Aar> todo = new ArrayDeque<>(List.of(start));
        Pattern dep = Pattern.compile("<dependency>(.*?)</dependency>", Pattern.DOTALL);
        while (!todo.isEmpty()) {
            Aar a = todo.pop();
            if (!seen.add(a)) continue;
            Path pom = repo.resolve(a.group.replace('.', '/')).resolve(a.artifact).resolve(a.version)
                    .resolve(a.artifact + "-" + a.version + ".pom");
            // When the POM is missing, the AAR is kept but its dependencies are not followed.
            if (!Files.exists(pom)) continue;
            String text = Files.readString(pom);
            int dm = text.indexOf("<dependencyManagement>");
            // Entries inside dependencyManagement only pin versions, so they are removed before
            // dependencies are searched.
            if (dm >= 0) text = text.substring(0, dm) + text.substring(text.indexOf("</dependencyManagement>"));
            Matcher m = dep.matcher(text);
            while (m.find()) {
                String g = tag(m.group(1), "groupId").replace("${project.groupId}", a.group);
                String scope = tag(m.group(1), "scope");
                // Test-scope dependencies are skipped; when a dependency has no scope, tag returns
                // "" and the dependency is kept.
                if (scope.equals("test")) continue;
                Aar d = byKey.get(g + ":" + tag(m.group(1), "artifactId"));
                // Only dependencies that are also unpacked AARs are followed; plain JARs are not
                // in byKey.
                if (d != null) todo.push(d);
            }
        }
        return seen;
    }

    static String tag(String xml, String name) {
        // The first match is taken, with its text trimmed; "" is returned when the tag is absent.
        Matcher m = Pattern.compile("<" + name + ">\\s*([^<]*?)\\s*</" + name + ">").matcher(xml);
        return m.find() ? m.group(1) : "";
    }

    static void writeTestConfig() throws IOException {
        Path f = build.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(f.getParent());
        Path manifest = base.resolve("src/main/AndroidManifest.xml");
        // The manifest is chosen by the same rule as in linkResources.
        if (!Files.exists(manifest)) manifest = build.resolve("aapt/AndroidManifest.xml");
        Files.writeString(f, "android_merged_manifest=" + manifest + "\n"
                + "android_resource_apk=" + build.resolve("resources.ap_") + "\n"
                + "android_custom_package=" + appPackage + "\n");
    }

    // ---------- helpers ----------
    interface Fn { String apply(String s); }

    /**
     * quoteReplacement makes $ and \ in fn's result literal, so a macro value that contains $1 is
     * not read as a group reference.
     */
    static String replaceAll(Pattern p, String text, Fn fn) {
        Matcher m = p.matcher(text);
        StringBuilder sb = new StringBuilder();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(fn.apply(m.group())));
        m.appendTail(sb);
        return sb.toString();
    }

    static List<Path> resFiles(Path res) throws IOException {
        if (!Files.isDirectory(res)) return List.of();
        // A depth of 2 reaches only folder/file; hidden files are skipped, and the list is sorted,
        // so the order is the same on every run.
        try (Stream<Path> s = Files.walk(res, 2)) {
            return s.filter(Files::isRegularFile).filter(p -> !p.getFileName().toString().startsWith(".")).sorted().collect(Collectors.toList());
        }
    }

    static String run(List<String> cmd, boolean quiet) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // stderr is merged into stdout, and all output is read before waitFor, so the child does
        // not block on a full pipe. A failure reports the first two words of the command, such as
        // "aapt2 link", together with the output.
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd.subList(0, 2)) + " failed:\n" + out);
        if (!quiet && !out.isBlank()) System.out.print(out);
        return out;
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // The reverse sort puts children before their parents, so each folder is already empty
            // when it is deleted. A missing path is a no-op.
            for (Path q : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(q);
        }
    }
}
