import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * The main source set: every file under SRC (src/main/java) except those named in LIST
 * (build/out-of-build.txt: one path relative to SRC a line, '#' starts a comment), linked
 * into OUT (target/src-main), which the pom compiles. The Kotlin files named in VIEW_LIST
 * (build/kotlin-java-view.txt, same form) go to VIEW_OUT instead, for the second Kotlin pass
 * (tools/JavaViewKotlin.java). Run with the JDK's source launcher:
 *   java tools/SourceSet.java SRC LIST OUT VIEW_LIST VIEW_OUT
 */
public class SourceSet {
    public static void main(String[] a) throws IOException {
        Path src = Paths.get(a[0]).toAbsolutePath(), out = Paths.get(a[2]), viewOut = Paths.get(a[4]);
        Set<String> left = read(Paths.get(a[1])), view = read(Paths.get(a[3]));
        for (Path o : List.of(out, viewOut)) if (Files.exists(o)) try (Stream<Path> s = Files.walk(o)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
        int in = 0, missing = 0;
        Set<String> seen = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(p).toString();
                seen.add(rel);
                if (left.contains(rel)) continue;
                Path link = (view.contains(rel) ? viewOut : out).resolve(rel);
                Files.createDirectories(link.getParent());
                Files.createSymbolicLink(link, p);
                in++;
            }
        }
        for (String l : left) if (!seen.contains(l)) { System.out.println("[source-set] listed but not found: " + l); missing++; }
        System.out.println("[source-set] " + in + " files in the build, " + (left.size() - missing) + " left out (" + a[1] + ")");
    }

    static Set<String> read(Path list) throws IOException {
        Set<String> names = new HashSet<>();
        if (Files.exists(list)) for (String l : Files.readAllLines(list)) {
            l = l.replaceFirst("#.*", "").trim();
            if (!l.isEmpty()) names.add(l);
        }
        return names;
    }
}
