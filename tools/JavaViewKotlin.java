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
 * Composer.Empty, Alignment.TopEnd... stay reachable, and so do value classes over a primitive (TextAlign.Center is
 * boxed where a Java-view signature takes a TextAlign) (Java sees them only through the static field
 * Companion, which Kotlin would take for the nested class of that name).
 *
 *   java -cp asm.jar tools/JavaViewKotlin.java
 *        CLASSES VIEW SRC CLASSPATH_FILE REPO KOTLIN_VERSION [SRC3 JAVA_SRC...]
 * CLASSES: target/classes (libraries and the first pass; also where this pass writes);
 * VIEW: where the metadata-free copy goes; SRC: the sources of this pass (nothing to do if empty);
 * CLASSPATH_FILE: the dependency jars (dependency:build-classpath); REPO: the local Maven repository
 * holding the Kotlin compiler of KOTLIN_VERSION.
 * SRC3 (third pass, build/kotlin-after-view.txt): Kotlin source, with the Compose plugin, that calls the
 * functions of this pass; compiled after it against CLASSES as Kotlin sees them. Both passes read the Java
 * sources of JAVA_SRC (target/src-main, the R classes, stubs/java), which javac compiles after them.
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
        List<Path> layers = new ArrayList<>();
        for (Path d : List.of(src, a.length > 6 ? Paths.get(a[6]) : src)) if (Files.isDirectory(d)) try (Stream<Path> s = Files.list(d)) {
            s.map(Path::getFileName).filter(p -> !layers.contains(p)).forEach(layers::add);
        }
        layers.sort(Comparator.comparing(p -> Integer.parseInt(p.toString())));
        if (layers.isEmpty()) return;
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
        String jars = Files.readString(Paths.get(a[3])).trim();
        String javaRoots = "-Xjava-source-roots=" + String.join(",", Arrays.copyOfRange(a, Math.min(7, a.length), a.length));
        String plugin = Paths.get(repo, "org/jetbrains/kotlin/kotlin-compose-compiler-plugin-embeddable/" + v
            + "/kotlin-compose-compiler-plugin-embeddable-" + v + ".jar").toString();
        for (Path layer : layers) {
            List<String> sources = kotlinFiles(src.resolve(layer)), after = a.length > 6 ? kotlinFiles(Paths.get(a[6]).resolve(layer)) : List.of();
            if (!sources.isEmpty()) {
                int n = javaView(classes, view);
                System.out.println("[java-view] layer " + layer + ": " + n + " classes without Kotlin metadata in " + view + "; compiling " + sources.size() + " files");
                kotlinc(compilerCp, view + ":" + jars, classes, sources, module("view" + layer, classes, javaRoots));
            }
            if (!after.isEmpty()) {
                System.out.println("[java-view] layer " + layer + ": " + after.size() + " Kotlin files that call them");
                List<String> extra = new ArrayList<>(module("source" + layer, classes, javaRoots));
                extra.add("-Xplugin=" + plugin);
                kotlinc(compilerCp, classes + ":" + jars, classes, after, extra);
            }
        }
    }

    static void kotlinc(String compilerCp, String cp, Path out, List<String> sources, List<String> extra) throws Exception {
        List<String> cmd = new ArrayList<>(List.of(
            Paths.get(System.getProperty("java.home"), "bin", "java").toString(), "-Xmx3g", "-cp", compilerCp,
            "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-no-stdlib", "-no-reflect", "-jvm-target", "17", "-nowarn",
            "-cp", cp, "-d", out.toString()));
        cmd.addAll(extra);
        cmd.addAll(sources);
        int rc = new ProcessBuilder(cmd).inheritIO().start().waitFor();
        if (rc != 0) throw new IllegalStateException("kotlinc (java view) failed: " + rc);
    }

    /**
     * A pass is a module of its own, so that its .kotlin_module (which names the package's file facades) does not
     * replace the first pass's in CLASSES; it is a friend of what is there (internal members stay reachable).
     */
    static List<String> module(String name, Path classes, String javaRoots) {
        return List.of("-module-name", name, "-Xfriend-paths=" + classes, javaRoots);
    }

    static List<String> kotlinFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.exists(dir) ? Files.walk(dir) : Stream.empty()) {
            return s.filter(p -> p.toString().endsWith(".kt")).map(Path::toString).sorted().collect(Collectors.toList());
        }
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

    /**
     * An interface with a companion object, or a value class over a primitive (Kotlin boxes it where a Java-view
     * signature takes the class; those over an object, like Updater, stay Java-view), and the classes nested in
     * them (their companions, Alignment.Horizontal...).
     */
    static boolean keepsMetadata(Path classes, String rel, byte[] bytes) throws IOException {
        boolean[] value = {false};
        new ClassReader(bytes).accept(new ClassVisitor(Opcodes.ASM9) {
            @Override public MethodVisitor visitMethod(int access, String name, String desc, String sig, String[] ex) {
                if (name.equals("box-impl") && "IJFDZBSC".indexOf(desc.charAt(1)) >= 0) value[0] = true;
                return null;
            }
        }, ClassReader.SKIP_CODE);
        if (value[0]) return true;
        int nested = rel.indexOf('$');
        if (nested > 0) {
            Path outer = classes.resolve(rel.substring(0, nested) + ".class");
            return Files.exists(outer) && keepsMetadata(classes, rel.substring(0, nested) + ".class", Files.readAllBytes(outer));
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
