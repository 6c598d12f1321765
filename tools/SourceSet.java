import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * The main source set: every file under SRC (src/main/java) except those named in LIST
 * (build/out-of-build.txt: one path relative to SRC a line, '#' starts a comment), linked
 * into OUT (target/src-main), which the pom compiles. The Kotlin files named in VIEW_LIST
 * (build/kotlin-java-view.txt, same form) go to VIEW_OUT instead, for the second Kotlin pass
 * (tools/JavaViewKotlin.java), and those named in AFTER_LIST (build/kotlin-after-view.txt) to AFTER_OUT, for
 * its later passes, each under the folder of its layer (the number after a path in those lists; 1 if none). Run with the JDK's source launcher:
 *   java tools/SourceSet.java SRC LIST OUT VIEW_LIST VIEW_OUT AFTER_LIST AFTER_OUT
 */
public class SourceSet {
    public static void main(String[] a) throws IOException {
        Path src = Paths.get(a[0]).toAbsolutePath(), out = Paths.get(a[2]), viewOut = Paths.get(a[4]), afterOut = Paths.get(a[6]);
        Set<String> left = read(Paths.get(a[1])).keySet();
        Map<String, String> view = read(Paths.get(a[3])), after = read(Paths.get(a[5]));
        for (Path o : List.of(out, viewOut, afterOut)) if (Files.exists(o)) try (Stream<Path> s = Files.walk(o)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
        int in = 0, missing = 0;
        Set<String> seen = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(p).toString();
                seen.add(rel);
                if (left.contains(rel)) continue;
                Path link = view.containsKey(rel) ? viewOut.resolve(view.get(rel)).resolve(rel)
                    : after.containsKey(rel) ? afterOut.resolve(after.get(rel)).resolve(rel) : out.resolve(rel);
                Files.createDirectories(link.getParent());
                Files.createSymbolicLink(link, p);
                in++;
            }
        }
        for (String l : left) if (!seen.contains(l)) { System.out.println("[source-set] listed but not found: " + l); missing++; }
        System.out.println("[source-set] " + in + " files in the build, " + (left.size() - missing) + " left out (" + a[1] + ")");
    }

    /** The paths of a list, each with its layer (a number after the path; 1 if none). */
    static Map<String, String> read(Path list) throws IOException {
        Map<String, String> names = new HashMap<>();
        if (Files.exists(list)) for (String l : Files.readAllLines(list)) {
            String[] w = l.replaceFirst("#.*", "").trim().split("\\s+");
            if (!w[0].isEmpty()) names.put(w[0], w.length > 1 ? w[1] : "1");
        }
        return names;
    }
}
