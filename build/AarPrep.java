import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Build helper run by the pom (exec-maven-plugin, generate-sources) as
 * {@code java build/AarPrep.java key=value...}. It
 * <ol>
 * <li>unpacks each AAR of {@code aars} / {@code testAars} to {@code work/<artifactId>/} and extracts
 *     its classes.jar and libs/*.jar into {@code classes} / {@code testClasses};</li>
 * <li>patches the unpacked res/ folders so that aapt1 (Debian's aapt) accepts them;</li>
 * <li>builds a tiny "android" overlay APK declaring framework attrs newer than framework-res.apk;</li>
 * <li>links app + library resources with aapt into {@code apk} (+ R.txt);</li>
 * <li>writes non-final R classes into {@code gen}: the app package (all symbols) and one trimmed R
 *     per library package with a non-empty R.txt (its own symbols, values from the app's R.txt).</li>
 * </ol>
 * Skips everything when a SHA-256 over its inputs is unchanged.
 */
public class AarPrep {
    static final Map<String, String> arg = new TreeMap<>();

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            int i = a.indexOf('=');
            if (i > 0) arg.put(a.substring(0, i), a.substring(i + 1));
        }
        Path work = path("work"), aars = path("aars"), testAars = path("testAars");
        Path res = path("res"), manifest = path("manifest"), assets = path("assets");
        Path gen = path("gen"), apk = path("apk");
        if (!Files.isRegularFile(manifest)) fail("AarPrep: no manifest at " + manifest);

        String hash = hash(List.of(path("self"), aars, testAars, res, manifest, assets));
        Path stamp = work.resolve("inputs.sha256");
        if (Files.exists(stamp) && Files.exists(apk) && Files.readString(stamp).equals(hash)) {
            System.out.println("AarPrep: up to date");
            return;
        }
        long t0 = System.currentTimeMillis();
        delete(work);
        delete(gen);
        Files.createDirectories(work);

        // 1. unpack
        List<String> libs = new ArrayList<>();
        for (Path aar : list(aars, ".aar")) libs.add(unpack(aar, work, path("classes")));
        for (Path aar : list(testAars, ".aar")) unpack(aar, work, path("testClasses"));

        // 2. patch res for aapt1 (macros first collected over all libraries)
        int maxSdk = Integer.parseInt(arg.get("maxResSdk"));
        Map<String, String> macros = new HashMap<>();
        for (String lib : libs) for (Path f : xmlFiles(work.resolve(lib + "/res"))) collectMacros(f, macros);
        for (String lib : libs) patchRes(work.resolve(lib + "/res"), maxSdk, macros);

        // 3. framework overlay APK (e.g. android:attr/lStar, API 31, missing from the API-29 framework-res)
        Path ovl = work.resolve("framework-overlay");
        StringBuilder attrs = new StringBuilder("<resources>\n");
        for (String spec : arg.get("extraFrameworkAttrs").split(",")) {
            String[] s = spec.split(":");
            attrs.append("  <attr name=\"").append(s[0]).append("\" format=\"").append(s[2]).append("\"/>\n")
                 .append("  <public type=\"attr\" name=\"").append(s[0]).append("\" id=\"").append(s[1]).append("\"/>\n");
        }
        write(ovl.resolve("res/values/attrs.xml"), attrs + "</resources>\n");
        write(ovl.resolve("AndroidManifest.xml"),
            "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Path ovlApk = ovl.resolve("framework-overlay.apk");
        aapt(work, List.of(arg.get("aapt"), "package", "-f", "-x", "-M", ovl.resolve("AndroidManifest.xml").toString(),
            "-S", ovl.resolve("res").toString(), "-F", ovlApk.toString()));

        // 4. link: app res first, then libraries, consumers before their dependencies
        Path out = work.resolve("aapt-out");
        Files.createDirectories(out);
        Files.createDirectories(apk.getParent());
        List<String> cmd = new ArrayList<>(List.of(arg.get("aapt"), "package", "-f", "--auto-add-overlay",
            "-M", manifest.toString(), "-F", apk.toString(),
            "--output-text-symbols", out.toString(), "-m", "-J", out.toString(),
            "--min-sdk-version", arg.get("minSdk"), "--target-sdk-version", arg.get("targetSdk"),
            "-I", arg.get("frameworkRes"), "-I", ovlApk.toString()));
        if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
        for (String lib : overlayOrder(libs, aars)) {
            Path r = work.resolve(lib + "/res");
            if (Files.isDirectory(r)) cmd.addAll(List.of("-S", r.toString()));
        }
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        write(work.resolve("aapt-command.txt"), String.join(" ", cmd).replace(" -", " \\\n  -") + "\n");
        aapt(work, cmd);

        // 5. R classes
        String appPkg = attr(Files.readString(manifest), "package");
        Map<String, String> values = new LinkedHashMap<>(); // "int|int[] type name" -> value
        for (String[] s : readRTxt(out.resolve("R.txt"))) values.put(s[0] + " " + s[1] + " " + s[2], s[3]);
        Map<String, Set<String>> byPkg = new TreeMap<>();
        for (String lib : libs) {
            Path rtxt = work.resolve(lib + "/R.txt");
            if (!Files.isRegularFile(rtxt)) continue;
            String pkg = attr(Files.readString(work.resolve(lib + "/AndroidManifest.xml")), "package");
            for (String[] s : readRTxt(rtxt)) byPkg.computeIfAbsent(pkg, k -> new TreeSet<>()).add(s[0] + " " + s[1] + " " + s[2]);
        }
        byPkg.remove(appPkg);
        writeR(gen, appPkg, values.keySet(), values);
        for (Map.Entry<String, Set<String>> e : byPkg.entrySet()) writeR(gen, e.getKey(), e.getValue(), values);

        write(stamp, hash);
        System.out.printf("AarPrep: %d AARs, %d R packages, %d ms%n", libs.size(), byPkg.size() + 1,
            System.currentTimeMillis() - t0);
    }

    static Path path(String key) {
        String v = arg.get(key);
        if (v == null) fail("AarPrep: missing argument " + key + "=...");
        return Paths.get(v).toAbsolutePath();
    }

    static void fail(String msg) {
        System.err.println(msg);
        System.exit(1);
    }

    // ---- unpacking ----

    /** Unzips the AAR to work/<name>/ and its jars into classesDir; returns <name>. */
    static String unpack(Path aar, Path work, Path classesDir) throws IOException {
        String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
        Path dir = work.resolve(name);
        unzip(Files.newInputStream(aar), dir);
        List<Path> jars = new ArrayList<>(List.of(dir.resolve("classes.jar")));
        jars.addAll(list(dir.resolve("libs"), ".jar"));
        for (Path jar : jars) if (Files.isRegularFile(jar)) unzip(Files.newInputStream(jar), classesDir);
        return name;
    }

    static void unzip(InputStream in, Path dir) throws IOException {
        try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(in))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                if (e.isDirectory() || e.getName().endsWith("module-info.class")) continue;
                Path f = dir.resolve(e.getName()).normalize();
                if (!f.startsWith(dir)) throw new IOException("bad zip entry " + e.getName());
                Files.createDirectories(f.getParent());
                Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    // ---- res patches for aapt1 ----

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_USE = Pattern.compile("@macro/([A-Za-z0-9_.]+)");
    static final Pattern ID = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*/>");
    static final Pattern ATTR_TAG = Pattern.compile("<attr\\s[^>]*name=\"android:[^>]*>");
    static final Pattern FRACTION = Pattern.compile("<dimen\\s+name=\"([^\"]+)\"\\s*>([^<]*%)</dimen>");
    static final Pattern VERSION = Pattern.compile("-v(\\d+)(-|$)");

    static void collectMacros(Path f, Map<String, String> macros) throws IOException {
        Matcher m = MACRO.matcher(Files.readString(f));
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
    }

    static String inlineMacros(String s, Map<String, String> macros) {
        for (int depth = 0; depth < 10 && s.contains("@macro/"); depth++) {
            s = MACRO_USE.matcher(s).replaceAll(m -> {
                String v = macros.get(m.group(1));
                if (v == null) throw new IllegalStateException("unknown macro " + m.group(1));
                return Matcher.quoteReplacement(v);
            });
        }
        return s;
    }

    static void patchRes(Path res, int maxSdk, Map<String, String> macros) throws IOException {
        if (!Files.isDirectory(res)) return;
        for (Path d : list(res, "")) {
            Matcher v = VERSION.matcher(d.getFileName().toString());
            if (v.find() && Integer.parseInt(v.group(1)) > maxSdk) delete(d);
        }
        for (Path f : xmlFiles(res)) {
            String s = Files.readString(f), o = s;
            boolean values = f.getParent().getFileName().toString().startsWith("values");
            if (values) {
                s = MACRO.matcher(s).replaceAll("");
                s = ID.matcher(s).replaceAll("<item type=\"id\" name=\"$1\"/>");
                s = ATTR_TAG.matcher(s).replaceAll(m -> Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                s = FRACTION.matcher(s).replaceAll("<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            } else {
                s = s.replace("\"@id/", "\"@+id/");
            }
            s = inlineMacros(s, macros);
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    // ---- overlay order: topological sort of the copied POMs (consumers first, ties alphabetical) ----

    static List<String> overlayOrder(List<String> libs, Path aars) throws IOException {
        Set<String> known = new HashSet<>(libs);
        Map<String, List<String>> deps = new HashMap<>();
        Map<String, Integer> consumers = new HashMap<>();
        for (String lib : libs) consumers.put(lib, 0);
        Pattern dep = Pattern.compile("<dependency>.*?<artifactId>\\s*([^<\\s]+)\\s*</artifactId>.*?</dependency>", Pattern.DOTALL);
        for (String lib : libs) {
            Path pom = aars.resolve(lib + ".pom");
            String s = Files.exists(pom) ? Files.readString(pom) : "";
            s = s.replaceAll("(?s)<dependencyManagement>.*?</dependencyManagement>", "");
            List<String> ds = new ArrayList<>();
            Matcher m = dep.matcher(s);
            while (m.find()) {
                String d = known.contains(m.group(1)) ? m.group(1) : m.group(1) + "-android"; // KMP root -> variant
                if (known.contains(d) && !d.equals(lib) && !ds.contains(d)) ds.add(d);
            }
            deps.put(lib, ds);
            for (String d : ds) consumers.merge(d, 1, Integer::sum);
        }
        TreeSet<String> ready = new TreeSet<>();
        consumers.forEach((k, n) -> { if (n == 0) ready.add(k); });
        List<String> order = new ArrayList<>();
        while (!ready.isEmpty()) {
            String lib = ready.pollFirst();
            order.add(lib);
            for (String d : deps.get(lib)) if (consumers.merge(d, -1, Integer::sum) == 0) ready.add(d);
        }
        for (String lib : new TreeSet<>(libs)) if (!order.contains(lib)) order.add(lib); // cycles, if any
        return order;
    }

    // ---- aapt ----

    static void aapt(Path work, List<String> cmd) throws Exception {
        Path log = work.resolve("aapt.log");
        Files.writeString(log, "$ " + String.join(" ", cmd) + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true)
            .redirectOutput(ProcessBuilder.Redirect.appendTo(log.toFile())).start();
        if (p.waitFor() != 0) {
            List<String> lines = Files.readAllLines(log);
            lines.subList(Math.max(0, lines.size() - 40), lines.size()).forEach(System.err::println);
            fail("AarPrep: aapt failed (exit " + p.exitValue() + "), see " + log);
        }
    }

    // ---- R classes ----

    /** R.txt lines: "int type name 0x7f.." or "int[] styleable name { 0x.., 0x.. }" -> [int|int[], type, name, value]. */
    static List<String[]> readRTxt(Path f) throws IOException {
        return Files.readAllLines(f).stream().filter(l -> !l.isBlank()).map(l -> l.trim().split(" ", 4))
            .collect(Collectors.toList());
    }

    static void writeR(Path gen, String pkg, Collection<String> symbols, Map<String, String> values) throws IOException {
        Map<String, StringBuilder> types = new TreeMap<>();
        for (String sym : symbols) {
            String[] k = sym.split(" "); // kind, type, name; symbols missing from the app's R.txt get 0
            String v = values.getOrDefault(sym, k[0].equals("int") ? "0" : "{ }");
            types.computeIfAbsent(k[1], t -> new StringBuilder())
                .append("    public static ").append(k[0]).append(' ').append(k[2]).append(" = ").append(v).append(";\n");
        }
        StringBuilder sb = new StringBuilder("/* Generated by build/AarPrep.java. Do not edit. */\npackage " + pkg + ";\n\npublic final class R {\n");
        types.forEach((t, body) -> sb.append("  public static final class ").append(t).append(" {\n").append(body).append("  }\n"));
        write(gen.resolve(pkg.replace('.', '/') + "/R.java"), sb.append("}\n").toString());
    }

    // ---- small file helpers ----

    static String attr(String xml, String name) {
        Matcher m = Pattern.compile("\\s" + name + "\\s*=\\s*\"([^\"]+)\"").matcher(xml);
        if (!m.find()) throw new IllegalStateException("no " + name + "= in manifest");
        return m.group(1);
    }

    static List<Path> list(Path dir, String suffix) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.list(dir)) {
            return s.filter(p -> p.getFileName().toString().endsWith(suffix)).sorted().collect(Collectors.toList());
        }
    }

    static List<Path> xmlFiles(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        try (Stream<Path> s = Files.walk(dir)) {
            return s.filter(p -> p.toString().endsWith(".xml") && Files.isRegularFile(p)).sorted().collect(Collectors.toList());
        }
    }

    static void write(Path f, String s) throws IOException {
        Files.createDirectories(f.getParent());
        Files.writeString(f, s);
    }

    static void delete(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }

    /** SHA-256 over the arguments and every file (relative path + bytes) under the given paths. */
    static String hash(List<Path> inputs) throws Exception {
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        md.update(arg.toString().getBytes(StandardCharsets.UTF_8));
        for (Path in : inputs) {
            if (!Files.exists(in)) continue;
            List<Path> files;
            try (Stream<Path> s = Files.walk(in)) {
                files = s.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
            }
            for (Path f : files) {
                md.update(f.toString().getBytes(StandardCharsets.UTF_8));
                md.update(Files.readAllBytes(f));
            }
        }
        return HexFormat.of().formatHex(md.digest());
    }
}
