import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Prepares AARs and Android resources for a plain Maven build. Run with the JDK's
 * single-file source launcher (java tools/AarPrep.java ...), e.g. from exec-maven-plugin.
 *
 *   --aars DIR        the .aar files (dependency:copy-dependencies -DincludeTypes=aar)
 *   --classes DIR     where every AAR's classes.jar (and libs/*.jar) is exploded (target/classes)
 *   --exploded DIR    per-AAR R.txt, AndroidManifest.xml, res/ (for the resource step)
 *   --manifest FILE   the app's AndroidManifest.xml (its package names the app's R)
 *   --res DIR         the app's res/ (may be missing)
 *   --framework FILE  framework-res.apk given to aapt -I
 *   --aapt EXE        aapt v1 (default: aapt)
 *   --apk FILE        resources apk written by aapt (-F)
 *   --gen DIR         where the R classes are written (one R.java per package)
 *   --self FILE       this file: a change to it reruns the resource step
 *   --extra-packages=a.b:c.d  more packages that get an R class with all of the app's fields
 *                     (like aapt --extra-packages; for code split over several R namespaces)
 *   --lib-values MODE none | values | full   library resources fed to aapt:
 *                     values = plain values of each AAR's res/values (libValues()),
 *                     full   = each AAR's whole res/ as an overlay (libFull()); what aapt v1
 *                              rejects against framework-res.apk (API 29) is dropped and logged
 *
 * Idempotent: a stamp in --classes records which AARs were exploded (a changed set empties
 * --classes first); the resource step reruns only if an input is newer than the apk or the
 * mode / AAR set / extra packages changed.
 */
public class AarPrep {
    static final Map<String, String> opt = new HashMap<>();

    public static void main(String[] args) throws Exception {
        for (int i = 0; i < args.length; i++) {          // --key value  or  --key=value
            String a = args[i].replaceFirst("^--", "");
            if (a.contains("=")) opt.put(a.substring(0, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
            else opt.put(a, args[++i]);
        }
        Path aars = Paths.get(opt.get("aars"));
        Path classes = Paths.get(opt.get("classes"));
        Path exploded = Paths.get(opt.get("exploded"));
        List<Path> aarFiles;
        try (Stream<Path> s = Files.list(aars)) {
            aarFiles = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        explode(aarFiles, classes, exploded);
        if (opt.containsKey("res")) resources(aarFiles, exploded);
    }

    // ------------------------------------------------------------------ step 1: classes
    static void explode(List<Path> aarFiles, Path classes, Path exploded) throws IOException {
        StringBuilder stamp = new StringBuilder();
        for (Path p : aarFiles) stamp.append(p.getFileName()).append(' ').append(Files.size(p)).append('\n');
        Path stampFile = classes.resolve("META-INF/aar-prep.stamp");
        if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp.toString())) {
            System.out.println("[aar-prep] " + aarFiles.size() + " AARs already exploded");
            return;
        }
        if (Files.exists(stampFile)) {
            // the AAR set changed: start from an empty output dir so classes of dropped AARs go too
            // (this runs before kotlinc/javac, which then recompile the app into it)
            System.out.println("[aar-prep] AAR set changed: emptying " + classes + " and " + exploded);
            deleteTree(classes);
            deleteTree(exploded);
        }
        Files.createDirectories(classes);
        Map<String, StringBuilder> services = new TreeMap<>();
        int nClasses = 0;
        for (Path aar : aarFiles) {
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            Path dir = exploded.resolve(name);
            try (ZipInputStream zin = new ZipInputStream(new BufferedInputStream(Files.newInputStream(aar)))) {
                for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (ZipInputStream jar = new ZipInputStream(new NonClosing(zin))) {
                            nClasses += explodeJar(jar, classes, services);
                        }
                    } else if (n.equals("R.txt") || n.equals("AndroidManifest.xml") || n.startsWith("res/")) {
                        Path out = dir.resolve(n);
                        Files.createDirectories(out.getParent());
                        Files.copy(zin, out, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        // META-INF/services files with the same name are merged, never overwritten
        for (Map.Entry<String, StringBuilder> s : services.entrySet()) {
            Path out = classes.resolve(s.getKey());
            Files.createDirectories(out.getParent());
            Files.writeString(out, s.getValue().toString());
        }
        Files.createDirectories(stampFile.getParent());
        Files.writeString(stampFile, stamp.toString());
        System.out.println("[aar-prep] exploded " + aarFiles.size() + " AARs, " + nClasses + " files into " + classes);
    }

    static int explodeJar(ZipInputStream jar, Path classes, Map<String, StringBuilder> services) throws IOException {
        int n = 0;
        for (ZipEntry e; (e = jar.getNextEntry()) != null; ) {
            String name = e.getName();
            if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF")) continue;
            byte[] data = jar.readAllBytes();
            if (name.startsWith("META-INF/services/")) {
                services.computeIfAbsent(name, k -> new StringBuilder()).append(new String(data, StandardCharsets.UTF_8)).append('\n');
                continue;
            }
            Path out = classes.resolve(name);
            Files.createDirectories(out.getParent());
            Files.write(out, data);
            n++;
        }
        return n;
    }

    /** Lets a nested ZipInputStream read one entry without closing the outer stream. */
    static final class NonClosing extends FilterInputStream {
        NonClosing(InputStream in) { super(in); }
        @Override public void close() {}
    }

    // ------------------------------------------------------------------ step 2: resources
    static void resources(List<Path> aarFiles, Path exploded) throws Exception {
        Path manifest = Paths.get(opt.get("manifest"));
        Path res = Paths.get(opt.get("res"));
        Path apk = Paths.get(opt.get("apk"));
        Path gen = Paths.get(opt.get("gen"));
        Path work = apk.getParent();
        String mode = opt.getOrDefault("lib-values", "full");

        Path assets = res.resolveSibling("assets");
        long newest = Math.max(Files.getLastModifiedTime(manifest).toMillis(), newestIn(res));
        if (Files.isDirectory(assets)) newest = Math.max(newest, newestIn(assets));
        for (Path aar : aarFiles) newest = Math.max(newest, Files.getLastModifiedTime(aar).toMillis());
        if (opt.containsKey("self")) newest = Math.max(newest, Files.getLastModifiedTime(Paths.get(opt.get("self"))).toMillis());
        StringBuilder inputs = new StringBuilder("lib-values=" + mode + "\nextra-packages=" + opt.getOrDefault("extra-packages", "") + "\n");
        for (Path aar : aarFiles) inputs.append(aar.getFileName()).append('\n');
        Path stamp = work.resolve("inputs.stamp");
        if (Files.exists(apk) && Files.getLastModifiedTime(apk).toMillis() >= newest && Files.isDirectory(gen)
                && Files.exists(stamp) && Files.readString(stamp).equals(inputs.toString())) {
            System.out.println("[aar-prep] " + apk.getFileName() + " is up to date");
            return;
        }
        String appPkg = manifestPackage(Files.readString(manifest));
        // every AAR: its package (from its manifest) and its R.txt
        Map<String, Path> libs = new TreeMap<>();
        for (Path aar : aarFiles) {
            Path dir = exploded.resolve(aar.getFileName().toString().replaceFirst("\\.aar$", ""));
            Path m = dir.resolve("AndroidManifest.xml");
            String pkg = Files.exists(m) ? manifestPackage(Files.readString(m)) : null;
            if (pkg != null) libs.put(dir.getFileName().toString(), dir);
        }

        Path libRes = work.resolve("lib-res");
        deleteTree(libRes);
        // -S dirs after the app's res/ (aapt: the first match, left to right, wins)
        List<Path> libDirs = new ArrayList<>();
        if (mode.equals("values")) {
            if (!libValues(libs, libRes.resolve("values")).isEmpty()) libDirs.add(libRes);
        } else if (mode.equals("full")) {
            libDirs.addAll(libFull(libs, libRes));
        } else if (!mode.equals("none")) {
            throw new IllegalArgumentException("--lib-values " + mode);
        }
        Path scratch = work.resolve("aapt-r");
        deleteTree(scratch);
        Files.createDirectories(scratch);
        Pattern fileErr = Pattern.compile("(?m)^(" + Pattern.quote(libRes.toString()) + "[^:]*\\.(?:xml|png|9\\.png|webp|jpg)):(\\d+)?:? ?error");
        Pattern styleableErr = Pattern.compile("In <declare-styleable> (\\S+), unable to find attribute (\\S+)");
        for (int round = 0; ; round++) {
            List<String> cmd = new ArrayList<>(List.of(opt.getOrDefault("aapt", "aapt"), "package", "-f", "-m",
                    "--auto-add-overlay", "-M", manifest.toString()));
            if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
            if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
            for (Path d : libDirs) cmd.addAll(List.of("-S", d.toString()));
            cmd.addAll(List.of("-I", opt.get("framework"), "-F", apk.toString(), "-J", scratch.toString(),
                    "--output-text-symbols", work.toString()));
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() == 0) {
                if (round > 0) System.out.println("[aar-prep] aapt succeeded after " + round + " round(s) of dropping library entries");
                break;
            }
            // drop what aapt rejects in library res (resources newer than framework-res.apk, API 29):
            // a line (= one element) of a values file, a whole file elsewhere, an unknown android: attr of a styleable
            boolean fixed = false;
            Map<Path, TreeSet<Integer>> bad = new HashMap<>();
            Matcher em = fileErr.matcher(out);
            while (em.find()) bad.computeIfAbsent(Paths.get(em.group(1)), k -> new TreeSet<>()).add(em.group(2) == null ? 0 : Integer.parseInt(em.group(2)));
            for (Map.Entry<Path, TreeSet<Integer>> b : bad.entrySet()) {
                Path f = b.getKey();
                if (!Files.exists(f)) continue;
                if (f.getParent().getFileName().toString().startsWith("values")) {
                    List<String> lines = new ArrayList<>(Files.readAllLines(f));
                    for (int ln : b.getValue()) {
                        if (ln < 1 || ln > lines.size() || lines.get(ln - 1).isBlank()) continue;
                        System.out.println("[aar-prep] aapt rejected, dropped from " + libRes.relativize(f) + ": " + abbrev(lines.get(ln - 1).trim()));
                        lines.set(ln - 1, "");
                        fixed = true;
                    }
                    Files.write(f, lines);
                } else {
                    System.out.println("[aar-prep] aapt rejected, dropped file " + libRes.relativize(f));
                    Files.delete(f);
                    fixed = true;
                }
            }
            Matcher sm = styleableErr.matcher(out);
            while (sm.find()) fixed |= dropStyleableAttr(libDirs, sm.group(1), sm.group(2));
            if (!fixed || round > 60) {
                System.out.println(out);
                throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));
            }
        }
        // R classes: app package + every AAR package, from aapt's symbols + each AAR's R.txt
        deleteTree(gen);
        int n = writeRClasses(appPkg, libs, work.resolve("R.txt"), gen);
        Files.writeString(stamp, inputs.toString());
        System.out.println("[aar-prep] " + apk.getFileName() + " built; " + n + " R classes in " + gen);
    }

    static final Set<String> VALUE_TAGS = Set.of("string", "plurals", "string-array", "integer-array", "array",
            "dimen", "integer", "bool", "color", "fraction", "id", "attr");
    static final Set<String> ITEM_TYPES = Set.of("id", "dimen", "integer", "bool", "color", "string", "fraction");

    static String abbrev(String x) { return x.length() > 160 ? x.substring(0, 160) + "..." : x; }

    /**
     * "full" mode: every AAR's whole res/ becomes its own -S overlay. values*.xml files are
     * rewritten one element per line (so a rejected element can be dropped alone), with the
     * aapt2-only <id name=".."/> turned into <item type="id" name=".."/>.
     */
    static List<Path> libFull(Map<String, Path> libs, Path out) throws Exception {
        Set<String> fw = frameworkPublic();
        List<String> dropped = new ArrayList<>();
        List<Path> dirs = new ArrayList<>();
        for (Map.Entry<String, Path> lib : libs.entrySet()) {
            Path res = lib.getValue().resolve("res");
            if (!Files.isDirectory(res)) continue;
            Path dst = out.resolve(lib.getKey());
            List<Path> files;
            try (Stream<Path> st = Files.walk(res)) { files = st.filter(Files::isRegularFile).collect(Collectors.toList()); }
            for (Path f : files) {
                Path to = dst.resolve(res.relativize(f).toString());
                Files.createDirectories(to.getParent());
                String where = lib.getKey() + "/" + res.relativize(f);
                if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                    List<String> lines = new ArrayList<>(List.of(oneElementPerLine(f).split("\n", -1)));
                    for (int i = 0; i < lines.size(); i++) lines.set(i, fitValuesLine(lines.get(i), fw, dropped, where));
                    Files.writeString(to, String.join("\n", lines));
                } else if (f.toString().endsWith(".xml")) {
                    Files.writeString(to, fitXmlFile(Files.readString(f), fw, dropped, where));
                } else {
                    Files.copy(f, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
            dirs.add(dst);
        }
        Files.createDirectories(out);
        Files.write(out.resolve("dropped.txt"), dropped);
        System.out.println("[aar-prep] full library res: " + dropped.size() + " parts newer than framework-res.apk left out (see " + out.resolve("dropped.txt") + ")");
        return dirs;
    }

    // ---- fitting library res to framework-res.apk (Debian's is API 29): leave out what names newer framework resources
    static final Pattern FW_REF = Pattern.compile("[@?]android:(?:(\\w+)/)?([\\w.]+)");
    static final Pattern ANDROID_ITEM = Pattern.compile("<item\\s+name=\"android:([\\w.]+)\"[^>]*?(?:/>|>.*?</item>)");
    static final Pattern ANDROID_ATTR_CHILD = Pattern.compile("<attr\\s+name=\"android:([\\w.]+)\"[^>]*?/>");
    static final Pattern XML_ATTR = Pattern.compile("\\s([\\w.]+):([\\w.]+)\\s*=\\s*\"([^\"]*)\"");

    static boolean fwHas(Set<String> fw, String type, String name) {
        return fw.contains((type == null ? "attr" : type) + "/" + name);
    }

    static boolean refsOk(String text, Set<String> fw) {
        Matcher m = FW_REF.matcher(text);
        while (m.find()) if (!fwHas(fw, m.group(1), m.group(2))) return false;
        return true;
    }

    static String fitValuesLine(String line, Set<String> fw, List<String> dropped, String where) {
        StringBuffer sb = new StringBuffer();
        Matcher m = ANDROID_ITEM.matcher(line);       // style items setting a newer android: attr
        while (m.find()) {
            boolean ok = fwHas(fw, "attr", m.group(1)) && refsOk(m.group(), fw);
            if (!ok) dropped.add(where + ": style item " + m.group(1));
            m.appendReplacement(sb, ok ? Matcher.quoteReplacement(m.group()) : "");
        }
        m.appendTail(sb);
        line = sb.toString();
        sb = new StringBuffer();
        m = ANDROID_ATTR_CHILD.matcher(line);        // declare-styleable children naming a newer android: attr
        while (m.find()) {
            boolean ok = fwHas(fw, "attr", m.group(1));
            if (!ok) dropped.add(where + ": styleable child android:" + m.group(1));
            m.appendReplacement(sb, ok ? Matcher.quoteReplacement(m.group()) : "");
        }
        m.appendTail(sb);
        line = sb.toString();
        if (!refsOk(line, fw)) {                     // any other reference to a newer framework resource: drop the element
            dropped.add(where + ": " + abbrev(line.trim()));
            return "";
        }
        return line;
    }

    static String fitXmlFile(String xml, Set<String> fw, List<String> dropped, String where) {
        StringBuffer sb = new StringBuffer();
        Matcher m = XML_ATTR.matcher(xml);
        while (m.find()) {
            boolean ok = !(m.group(1).equals("android") && !fwHas(fw, "attr", m.group(2))) && refsOk(m.group(3), fw);
            if (!ok) dropped.add(where + ": attribute " + m.group(1) + ":" + m.group(2) + "=\"" + m.group(3) + "\"");
            m.appendReplacement(sb, ok ? Matcher.quoteReplacement(m.group()) : "");
        }
        m.appendTail(sb);
        return sb.toString();
    }

    /** Public resources of framework-res.apk as "type/name" (aapt dump resources; flag 0x40000000 = public). */
    static Set<String> frameworkPublic() throws Exception {
        Process p = new ProcessBuilder(opt.getOrDefault("aapt", "aapt"), "dump", "resources", opt.get("framework")).redirectErrorStream(true).start();
        Set<String> fw = new HashSet<>();
        Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:(\\w+)/([\\w.]+): flags=0x([0-9a-f]+)")
                .matcher(new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        while (m.find()) if ((Long.parseLong(m.group(3), 16) & 0x40000000L) != 0) fw.add(m.group(1) + "/" + m.group(2));
        if (p.waitFor() != 0 || fw.isEmpty()) throw new IllegalStateException("cannot read " + opt.get("framework"));
        return fw;
    }

    /** Rewrites a values file one top-level element per line (<id> becomes <item type="id">). */
    static String oneElementPerLine(Path values) throws Exception {
        javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        javax.xml.transform.Transformer t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(javax.xml.transform.OutputKeys.OMIT_XML_DECLARATION, "yes");
        org.w3c.dom.Element root = f.newDocumentBuilder().parse(values.toFile()).getDocumentElement();
        StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources");
        org.w3c.dom.NamedNodeMap ra = root.getAttributes();
        for (int i = 0; i < ra.getLength(); i++) sb.append(' ').append(ra.item(i).getNodeName()).append("=\"").append(ra.item(i).getNodeValue()).append('"');
        sb.append(">\n");
        for (org.w3c.dom.Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (!(n instanceof org.w3c.dom.Element)) continue;
            org.w3c.dom.Element e = (org.w3c.dom.Element) n;
            if (e.getTagName().equals("id")) {
                sb.append("<item type=\"id\" name=\"").append(e.getAttribute("name")).append("\"/>\n");
                continue;
            }
            StringWriter w = new StringWriter();
            t.transform(new javax.xml.transform.dom.DOMSource(e), new javax.xml.transform.stream.StreamResult(w));
            sb.append(w.toString().replace("\r", "").replace("\n", " ")).append('\n');
        }
        return sb.append("</resources>\n").toString();
    }

    /** aapt -J fails on a styleable naming an android: attr that framework-res.apk lacks: drop that child. */
    static boolean dropStyleableAttr(List<Path> libDirs, String styleable, String attr) throws IOException {
        boolean changed = false;
        Pattern child = Pattern.compile("<attr\\s+(?:[^>]*\\s)?name=\"" + Pattern.quote(attr) + "\"[^>]*?/>");
        for (Path d : libDirs) {
            List<Path> files;
            try (Stream<Path> st = Files.walk(d)) {
                files = st.filter(p -> p.getParent().getFileName().toString().startsWith("values") && p.toString().endsWith(".xml")).collect(Collectors.toList());
            }
            for (Path f : files) {
                List<String> lines = new ArrayList<>(Files.readAllLines(f));
                for (int i = 0; i < lines.size(); i++) {
                    String l = lines.get(i);
                    if (!l.contains("<declare-styleable name=\"" + styleable + "\"")) continue;
                    String r = child.matcher(l).replaceAll("");
                    if (!r.equals(l)) {
                        lines.set(i, r);
                        changed = true;
                        System.out.println("[aar-prep] aapt rejected, dropped " + attr + " from styleable " + styleable + " in " + d.getParent().relativize(f));
                    }
                }
                if (changed) Files.write(f, lines);
            }
        }
        return changed;
    }

    /**
     * Library values for aapt: from each AAR's res/values/values.xml keep the plain values
     * (strings, plurals, arrays, ids, dimens, integers, bools, colors, fractions, attrs).
     * Styles, declare-styleable, drawables, layouts etc. are left out: the R classes get their
     * fields from R.txt anyway. One element per line, so a line aapt rejects can be dropped.
     */
    static List<Path> libValues(Map<String, Path> libs, Path out) throws Exception {
        Files.createDirectories(out);
        javax.xml.parsers.DocumentBuilderFactory f = javax.xml.parsers.DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        javax.xml.transform.Transformer t = javax.xml.transform.TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(javax.xml.transform.OutputKeys.OMIT_XML_DECLARATION, "yes");
        Set<String> seen = new HashSet<>();
        List<Path> files = new ArrayList<>();
        for (Map.Entry<String, Path> lib : libs.entrySet()) {
            Path values = lib.getValue().resolve("res/values/values.xml");
            if (!Files.exists(values)) continue;
            org.w3c.dom.Document doc = f.newDocumentBuilder().parse(values.toFile());
            org.w3c.dom.Element root = doc.getDocumentElement();
            StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources");
            org.w3c.dom.NamedNodeMap ra = root.getAttributes();
            for (int i = 0; i < ra.getLength(); i++) sb.append(' ').append(ra.item(i).getNodeName()).append("=\"").append(ra.item(i).getNodeValue()).append('"');
            sb.append(">\n");
            List<org.w3c.dom.Element> keep = new ArrayList<>();
            for (org.w3c.dom.Node n = root.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (!(n instanceof org.w3c.dom.Element)) continue;
                org.w3c.dom.Element e = (org.w3c.dom.Element) n;
                String tag = e.getTagName();
                if (tag.equals("declare-styleable")) {
                    // its attrs that carry a format (or enum/flag values) are definitions: keep them top-level
                    for (org.w3c.dom.Node c = e.getFirstChild(); c != null; c = c.getNextSibling())
                        if (c instanceof org.w3c.dom.Element && ((org.w3c.dom.Element) c).getTagName().equals("attr")) {
                            org.w3c.dom.Element a = (org.w3c.dom.Element) c;
                            if (!a.getAttribute("name").startsWith("android:") && (a.hasAttribute("format") || a.getElementsByTagName("*").getLength() > 0))
                                keep.add(a);
                        }
                    continue;
                }
                if (!VALUE_TAGS.contains(tag)) continue;
                if (tag.equals("item") && !ITEM_TYPES.contains(e.getAttribute("type"))) continue;
                keep.add(e);
            }
            for (org.w3c.dom.Node n = root.getFirstChild(); n != null; n = n.getNextSibling())
                if (n instanceof org.w3c.dom.Element && ((org.w3c.dom.Element) n).getTagName().equals("item")
                        && ITEM_TYPES.contains(((org.w3c.dom.Element) n).getAttribute("type"))) keep.add((org.w3c.dom.Element) n);
            int kept = 0;
            for (org.w3c.dom.Element e : keep) {
                String type = e.getTagName().equals("item") ? e.getAttribute("type")
                        : e.getTagName().endsWith("array") ? "array" : e.getTagName();
                // an attr without format or values only refers to a definition made elsewhere
                if (type.equals("attr") && !e.hasAttribute("format") && e.getElementsByTagName("*").getLength() == 0) continue;
                if (!seen.add(type + "/" + e.getAttribute("name"))) continue;   // first definition wins
                if (e.getTagName().equals("id")) {   // <id name=".."/> is aapt2 syntax; aapt v1 wants <item type="id">
                    sb.append("<item type=\"id\" name=\"").append(e.getAttribute("name")).append("\"/>\n");
                    kept++;
                    continue;
                }
                StringWriter w = new StringWriter();
                t.transform(new javax.xml.transform.dom.DOMSource(e), new javax.xml.transform.stream.StreamResult(w));
                sb.append(w.toString().replace("\r", "").replace("\n", " ")).append('\n');
                kept++;
            }
            sb.append("</resources>\n");
            if (kept == 0) continue;
            Path file = out.resolve(lib.getKey().replaceAll("[^A-Za-z0-9_.-]", "_") + ".xml");
            Files.writeString(file, sb.toString());
            files.add(file);
        }
        return files;
    }

    // ------------------------------------------------------------------ R classes
    static final class Sym {
        final String type, name; int value; int[] array;
        Sym(String type, String name) { this.type = type; this.name = name; }
    }
    static final class Styleable {
        final String name; final List<String> children = new ArrayList<>(); final List<Integer> ids = new ArrayList<>();
        Styleable(String name) { this.name = name; }
    }
    static final class RTxt {
        final Map<String, Sym> syms = new LinkedHashMap<>();          // "type/name" (not styleable)
        final Map<String, Styleable> styleables = new LinkedHashMap<>();
    }

    /** Reads an R.txt (AGP's or aapt's --output-text-symbols). */
    static RTxt readRTxt(Path file) throws IOException {
        RTxt r = new RTxt();
        Styleable cur = null;
        for (String line : Files.readAllLines(file)) {
            String[] p = line.trim().split("\\s+", 4);
            if (p.length < 4) continue;
            if (p[0].equals("int[]")) {
                cur = new Styleable(p[2]);
                r.styleables.put(p[2], cur);
                String body = p[3].replaceAll("[{}\\s]", "");
                for (String v : body.isEmpty() ? new String[0] : body.split(",")) cur.ids.add(Long.decode(v).intValue());
            } else if (p[1].equals("styleable")) {
                if (cur != null && p[2].startsWith(cur.name + "_")) cur.children.add(p[2].substring(cur.name.length() + 1));
            } else {
                Sym s = new Sym(p[1], p[2]);
                s.value = Long.decode(p[3]).intValue();
                r.syms.put(p[1] + "/" + p[2], s);
            }
        }
        return r;
    }

    /**
     * One R class per package. Values come from aapt's symbols where aapt built the resource,
     * else a unique id in package 0x7e (not in the apk: lookups throw NotFoundException, but
     * View tags and the like work). Styleables are rebuilt from each AAR's R.txt: android:*
     * attrs keep their framework ids (also those newer than framework-res.apk, which the
     * SDK 35 runtime knows), library attrs take aapt's ids; children sorted by id, as aapt does.
     */
    static int writeRClasses(String appPkg, Map<String, Path> libs, Path aaptSymbols, Path gen) throws IOException {
        RTxt aapt = readRTxt(aaptSymbols);
        Map<String, RTxt> byPkg = new TreeMap<>();
        for (Path dir : libs.values()) {
            Path rtxt = dir.resolve("R.txt");
            String pkg = manifestPackage(Files.readString(dir.resolve("AndroidManifest.xml")));
            RTxt r = Files.exists(rtxt) ? readRTxt(rtxt) : new RTxt();
            RTxt acc = byPkg.computeIfAbsent(pkg, k -> new RTxt());
            acc.syms.putAll(r.syms);
            acc.styleables.putAll(r.styleables);
        }
        // the app's R: everything aapt built plus every library field (as aapt v1 did)
        RTxt app = byPkg.computeIfAbsent(appPkg, k -> new RTxt());
        for (String extra : opt.getOrDefault("extra-packages", "").split("[:,]"))
            if (!extra.isBlank()) byPkg.put(extra.trim(), app);
        for (RTxt r : new ArrayList<>(byPkg.values())) {
            if (r == app) continue;
            r.syms.forEach(app.syms::putIfAbsent);
            r.styleables.forEach(app.styleables::putIfAbsent);
        }
        aapt.syms.forEach(app.syms::putIfAbsent);
        Map<String, Integer> fake = new HashMap<>();
        int[] next = {0x7e000000};
        java.util.function.Function<String, Integer> idOf = key -> {
            Sym s = aapt.syms.get(key);
            if (s != null) return s.value;
            return fake.computeIfAbsent(key, k -> next[0]++);
        };
        int n = 0;
        for (Map.Entry<String, RTxt> e : byPkg.entrySet()) {
            String pkg = e.getKey();
            RTxt r = e.getValue();
            Map<String, StringBuilder> types = new TreeMap<>();
            for (Sym s : r.syms.values()) {
                if (s.type.equals("styleable")) continue;
                types.computeIfAbsent(s.type, k -> new StringBuilder())
                        .append("        public static final int ").append(s.name).append(" = 0x")
                        .append(Integer.toHexString(idOf.apply(s.type + "/" + s.name))).append(";\n");
            }
            Map<String, Styleable> sty = new LinkedHashMap<>(r.styleables);
            if (r == app) aapt.styleables.forEach(sty::put);   // app's own styleables: aapt's
            StringBuilder sb = new StringBuilder();
            Set<String> fields = new HashSet<>();
            for (Styleable st : sty.values()) {
                boolean fromAapt = aapt.styleables.get(st.name) == st;   // aapt's ids are final ones
                List<long[]> kids = new ArrayList<>();   // {id, original index}
                for (int i = 0; i < st.children.size(); i++) {
                    String c = st.children.get(i);
                    int given = i < st.ids.size() ? st.ids.get(i) : 0;
                    int id = fromAapt || (c.startsWith("android_") && given != 0) ? given : idOf.apply("attr/" + c);
                    kids.add(new long[]{id & 0xffffffffL, i});
                }
                kids.sort(Comparator.comparingLong(k -> k[0]));
                if (!fields.add(st.name)) continue;
                sb.append("        public static final int[] ").append(st.name).append(" = {");
                for (int i = 0; i < kids.size(); i++) sb.append(i == 0 ? "" : ", ").append("0x").append(Long.toHexString(kids.get(i)[0]));
                sb.append("};\n");
                for (int i = 0; i < kids.size(); i++) {
                    String f = st.name + "_" + st.children.get((int) kids.get(i)[1]);
                    if (fields.add(f)) sb.append("        public static final int ").append(f).append(" = ").append(i).append(";\n");
                }
            }
            if (sb.length() > 0) types.put("styleable", sb);
            StringBuilder java = new StringBuilder("/* Generated by tools/AarPrep.java from aapt symbols and the AARs' R.txt. */\npackage ")
                    .append(pkg).append(";\n\npublic final class R {\n    private R() {}\n");
            for (Map.Entry<String, StringBuilder> t : types.entrySet())
                java.append("    public static final class ").append(t.getKey()).append(" {\n        private ").append(t.getKey())
                        .append("() {}\n").append(t.getValue()).append("    }\n");
            java.append("}\n");
            Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, java.toString());
            n++;
        }
        return n;
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }

    static String manifestPackage(String xml) {
        Matcher m = Pattern.compile("<manifest[^>]*?\\spackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(xml);
        return m.find() ? m.group(1) : null;
    }

    static long newestIn(Path dir) throws IOException {
        if (!Files.exists(dir)) return 0;
        try (Stream<Path> s = Files.walk(dir)) {
            return s.mapToLong(p -> p.toFile().lastModified()).max().orElse(0);
        }
    }
}
