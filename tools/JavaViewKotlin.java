import java.io.IOException;
import java.nio.file.*;
import java.util.*;
import java.util.stream.*;
import org.objectweb.asm.*;

/**
 * Second Kotlin pass, for the Kotlin files written in compiled Compose form (a function that takes
 * the composer and calls library composables with it, e.g. AnimatedVisibilityKt.AnimatedVisibility(
 * ..., composer, changed, defaults)). Kotlin code can call those JVM signatures only where it sees the
 * classes as Java sees them, so this pass compiles them against a copy of the class path whose Kotlin
 * metadata is removed (file facades such as StringResources_androidKt become plain classes, mangled
 * names are called in backticks). kotlin/ and kotlinx/ keep their metadata, and so do interfaces with a
 * companion object (Composer, Modifier, Alignment, ComposeUiNode...) and their companions, so that
 * Composer.Empty, Alignment.TopEnd... stay reachable (Java sees them only through the static field
 * Companion, which Kotlin would take for the nested class of that name).
 *
 *   java -cp asm.jar tools/JavaViewKotlin.java
 *        CLASSES VIEW SRC CLASSPATH_FILE REPO KOTLIN_VERSION
 * CLASSES: target/classes (libraries and the first pass; also where this pass writes);
 * VIEW: where the metadata-free copy goes; SRC: the sources of this pass (nothing to do if empty);
 * CLASSPATH_FILE: the dependency jars (dependency:build-classpath); REPO: the local Maven repository
 * holding the Kotlin compiler of KOTLIN_VERSION.
 *   java -cp asm.jar tools/JavaViewKotlin.java --strip IN OUT   only writes the metadata-free copy of IN to OUT
 *   (used by tools/out-of-build.py).
 */
public class JavaViewKotlin {

    public static void main(String[] a) throws Exception {
        if (a[0].equals("--strip")) {
            javaView(Paths.get(a[1]), Paths.get(a[2]));
            return;
        }
        Path classes = Paths.get(a[0]), view = Paths.get(a[1]), src = Paths.get(a[2]);
        List<String> sources;
        try (Stream<Path> s = Files.exists(src) ? Files.walk(src) : Stream.empty()) {
            sources = s.filter(p -> p.toString().endsWith(".kt")).map(Path::toString).sorted().collect(Collectors.toList());
        }
        if (sources.isEmpty()) return;
        int n = javaView(classes, view);
        String repo = a[4], v = a[5];

        String[] compiler = {
            "org/jetbrains/kotlin/kotlin-compiler-embeddable/" + v + "/kotlin-compiler-embeddable-" + v + ".jar",
            "org/jetbrains/kotlin/kotlin-stdlib/" + v + "/kotlin-stdlib-" + v + ".jar",
            "org/jetbrains/kotlin/kotlin-script-runtime/" + v + "/kotlin-script-runtime-" + v + ".jar",
            "org/jetbrains/kotlin/kotlin-daemon-embeddable/" + v + "/kotlin-daemon-embeddable-" + v + ".jar",
            "org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar",
            "org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar",
            "org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar",
            "org/jetbrains/annotations/13.0/annotations-13.0.jar",
        };
        String compilerCp = Arrays.stream(compiler).map(j -> Paths.get(repo, j).toString()).collect(Collectors.joining(":"));
        String cp = view + ":" + Files.readString(Paths.get(a[3])).trim();
        List<String> cmd = new ArrayList<>(List.of(
            Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-Xmx3g", "-cp", compilerCp,
            "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-no-stdlib", "-no-reflect", "-jvm-target", "17", "-nowarn",
            "-cp", cp, "-d", classes.toString()));
        cmd.addAll(sources);
        System.out.println("[java-view] " + n + " classes without Kotlin metadata in " + view + "; compiling " + sources.size() + " files");
        int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        if (rc != 0) throw new IllegalStateException("kotlinc (java view) failed: " + rc);
    }

    /** Copies the class files of CLASSES (less kotlin/ and kotlinx/) to VIEW without Kotlin metadata. */
    static int javaView(Path classes, Path view) throws IOException {
        deleteTree(view);
        int n = 0;
        try (Stream<Path> s = Files.walk(classes)) {
            for (Path p : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                String rel = classes.relativize(p).toString();
                if (!rel.endsWith(".class") || rel.startsWith("kotlin/") || rel.startsWith("kotlinx/")) continue;
                Path o = view.resolve(rel);
                Files.createDirectories(o.getParent());
                byte[] bytes = Files.readAllBytes(p);
                Files.write(o, keepsMetadata(classes, rel, bytes) ? bytes : withoutMetadata(bytes));
                n++;
            }
        }
        return n;
    }

    /** An interface with a companion object, or that companion. */
    static boolean keepsMetadata(Path classes, String rel, byte[] bytes) throws IOException {
        if (rel.endsWith("$Companion.class")) {
            Path owner = classes.resolve(rel.substring(0, rel.length() - "$Companion.class".length()) + ".class");
            return Files.exists(owner) && (new ClassReader(Files.readAllBytes(owner)).getAccess() & Opcodes.ACC_INTERFACE) != 0;
        }
        return (new ClassReader(bytes).getAccess() & Opcodes.ACC_INTERFACE) != 0
            && Files.exists(classes.resolve(rel.substring(0, rel.length() - ".class".length()) + "$Companion.class"));
    }

    static byte[] withoutMetadata(byte[] in) {
        ClassReader r = new ClassReader(in);
        ClassWriter w = new ClassWriter(0);
        r.accept(new ClassVisitor(Opcodes.ASM9, w) {
            @Override public AnnotationVisitor visitAnnotation(String desc, boolean visible) {
                return desc.equals("Lkotlin/Metadata;") ? null : super.visitAnnotation(desc, visible);
            }
        }, 0);
        return w.toByteArray();
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path q : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(q);
        }
    }
}
