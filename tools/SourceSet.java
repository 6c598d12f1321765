import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;

/**
 * The main source set: every file under SRC (src/main/java) except those named in LIST
 * (build/out-of-build.txt: one path relative to SRC a line, '#' starts a comment), linked
 * into OUT (target/src-main), which the pom compiles. Run with the JDK's source launcher:
 *   java tools/SourceSet.java SRC LIST OUT
 */
public class SourceSet {
    public static void main(String[] a) throws IOException {
        Path src = Paths.get(a[0]).toAbsolutePath(), out = Paths.get(a[2]);
        Set<String> left = new HashSet<>();
        for (String l : Files.readAllLines(Paths.get(a[1]))) {
            l = l.replaceFirst("#.*", "").trim();
            if (!l.isEmpty()) left.add(l);
        }
        if (Files.exists(out)) try (Stream<Path> s = Files.walk(out)) {
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
        int in = 0, missing = 0;
        Set<String> seen = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path p : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(p).toString();
                seen.add(rel);
                if (left.contains(rel)) continue;
                Path link = out.resolve(rel);
                Files.createDirectories(link.getParent());
                Files.createSymbolicLink(link, p);
                in++;
            }
        }
        for (String l : left) if (!seen.contains(l)) { System.out.println("[source-set] listed but not found: " + l); missing++; }
        System.out.println("[source-set] " + in + " files in the build, " + (left.size() - missing) + " left out (" + a[1] + ")");
    }
}
