// Build preparation, run by exec-maven-plugin in generate-sources as `java tools/Prep.java FRAMEWORK_RES`:
// 1. copies src/main/java to target/src-in, less the files on tools/out-list.txt (those that don't compile yet);
// 2. unpacks the AARs that target/aars.txt lists: their jars into target/classes (test scope: target/test-classes),
//    their res/, R.txt and manifest into target/aars/NAME, rewritten so that Debian's aapt (API 29) reads them;
// 3. runs aapt for org.vpndigger.R, each library's R and target/resources.ap_, and compiles R into target/classes;
// 4. writes the test_config.properties that points Robolectric at the manifest and the resource apk.
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;
import javax.tools.ToolProvider;

import static java.nio.charset.StandardCharsets.UTF_8;

public class Prep {
    /**
     * Relative paths: the script has to be run from the directory that holds src/, tools/ and
     * target/.
     */
    static final Path TARGET = Paths.get("target");
    static final Path MANIFEST = Paths.get("src/main/AndroidManifest.xml");
    /**
     * Matches lines shaped group:artifact:aar:version:scope:path.aar; for example
     * "g:a:aar:1.2:test:/repo/a-1.2.aar" gives group 1 "g", group 2 "a", group 3 "test" and group
     * 4 "/repo/a-1.2.aar". Lines of any other type or shape are ignored.
     */
    static final Pattern AAR = Pattern.compile("\\s*([^:\\s]+):([^:]+):aar:[^:]+:(\\w+):(\\S+\\.aar).*");
    /**
     * Captures a macro's name and its text; the leading \s* makes a removal take the definition's
     * indentation with it.
     */
    static final Pattern MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
    static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws Exception {
        copySources();
        List<Path> libraries = unpackAars();
        Path apk = TARGET.resolve("resources.ap_");
        // aapt and the R compile are skipped when resources.ap_ is newer than every file under
        // these inputs, so the R classes left in target/classes by an earlier run are reused.
        // args[0] is only read on this path.
        if (changedSince(apk, Paths.get("src/main/res"), MANIFEST, TARGET.resolve("aars.txt"), Paths.get("tools"))) {
            runAapt(args[0], libraries, apk);
            compileR();
        }
        // Written on every run, even when aapt was skipped, and always with absolute paths.
        Path config = TARGET.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + MANIFEST.toAbsolutePath() + "\n"
                + "android_resource_apk=" + apk.toAbsolutePath() + "\n"
                + "android_custom_package=org.vpndigger\n");
    }

    static void copySources() throws IOException {
        Path source = Paths.get("src/main/java"), copy = TARGET.resolve("src-in");
        // Entries are trimmed, and blank lines and lines starting with # are dropped; each must
        // match the path relative to src/main/java as written with the platform's separator.
        Set<String> out = Files.readAllLines(Paths.get("tools/out-list.txt")).stream().map(String::trim)
                .filter(line -> !line.isEmpty() && !line.startsWith("#")).collect(Collectors.toSet());
        // A listed file that no longer exists stops the build rather than being ignored silently.
        for (String file : out) {
            if (!Files.isRegularFile(source.resolve(file))) throw new IllegalStateException("out-list: no " + file);
        }
        // The copy is rebuilt from scratch, so files that were deleted from the sources or newly
        // listed as out do not linger in src-in.
        delete(copy);
        for (Path file : files(source)) {
            String name = source.relativize(file).toString();
            if (out.contains(name)) continue;
            Files.createDirectories(copy.resolve(name).getParent());
            // COPY_ATTRIBUTES keeps the sources' modification times on the copies.
            Files.copy(file, copy.resolve(name), StandardCopyOption.COPY_ATTRIBUTES);
        }
    }

    static List<Path> unpackAars() throws IOException {
        List<Path> libraries = new ArrayList<>();
        for (String line : Files.readAllLines(TARGET.resolve("aars.txt"))) {
            Matcher m = AAR.matcher(line);
            if (!m.matches()) continue;
            boolean test = m.group(3).equals("test");
            Path dir = TARGET.resolve("aars").resolve(m.group(1) + "." + m.group(2));
            // An AAR is unpacked only once per group.artifact: a changed .aar under the same name
            // is not picked up until target/aars/NAME is removed.
            if (!Files.exists(dir)) {
                unpack(Paths.get(m.group(4)), dir, TARGET.resolve(test ? "test-classes" : "classes"));
            }
            // Only libraries outside test scope that have a res/ folder go to aapt; this happens
            // even when their folder was already unpacked by an earlier run.
            if (!test && Files.isDirectory(dir.resolve("res"))) libraries.add(dir);
        }
        return libraries;
    }

    static void unpack(Path aar, Path dir, Path classes) throws IOException {
        Files.createDirectories(dir);
        try (ZipFile zip = new ZipFile(aar.toFile())) {
            for (ZipEntry entry : java.util.Collections.list(zip.entries())) {
                String name = entry.getName();
                if (entry.isDirectory()) continue;
                // Only classes.jar and jars directly under libs/ are merged; for each of them
                // unzip extracts every class it holds.
                if (name.equals("classes.jar") || name.matches("libs/[^/]+\\.jar")) {
                    unzip(zip.getInputStream(entry), classes);
                } else if ((name.startsWith("res/") && !name.matches("res/[^/]*-v3\\d[^/]*/.*"))
                        || name.equals("R.txt") || name.equals("AndroidManifest.xml")) {
                    // Resource folders whose qualifier contains -v30 to -v39 are left out of the
                    // copy by the condition above; everything else under res/ is copied, along
                    // with R.txt and the manifest.
                    Files.createDirectories(dir.resolve(name).getParent());
                    Files.copy(zip.getInputStream(entry), dir.resolve(name));
                }
            }
        }
        // Runs on the freshly copied resources, so the rewrite happens once per unpack.
        rewriteResources(dir.resolve("res"));
    }

    static void unzip(InputStream jar, Path into) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(jar)) {
            for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                String name = entry.getName();
                // META-INF entries and module-info.class are skipped, so signatures and module
                // descriptors from different jars do not clash in one classes directory.
                if (entry.isDirectory() || name.startsWith("META-INF/") || name.endsWith("module-info.class")) continue;
                Files.createDirectories(into.resolve(name).getParent());
                // Reads only the current entry, and REPLACE_EXISTING lets a later jar overwrite a
                // class of the same name from an earlier one.
                Files.copy(zip, into.resolve(name), StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /** What API 29's aapt doesn't read in newer library resources, written the way it does. */
    static void rewriteResources(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        List<Path> xml = files(res).stream().filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList());
        Map<String, String> macros = new HashMap<>();
        // Macros are gathered from every XML file under res first, so a reference can be resolved
        // even when it is defined in another file.
        for (Path file : xml) {
            Matcher m = MACRO.matcher(Files.readString(file));
            while (m.find()) macros.put("@macro/" + m.group(1), m.group(2).trim());
        }
        for (Path file : xml) {
            String text = Files.readString(file), old = text;
            text = MACRO.matcher(text).replaceAll("");
            // Up to five passes, so macros whose text refers to other macros get resolved; it
            // stops early once no @macro/ is left.
            for (int i = 0; i < 5 && text.contains("@macro/"); i++) {
                for (Map.Entry<String, String> macro : macros.entrySet()) {
                    // A reference is replaced only where it is followed by < or ", so "@macro/ab"
                    // is not replaced with the text of "@macro/a".
                    text = text.replace(macro.getKey() + "<", macro.getValue() + "<")
                            .replace(macro.getKey() + "\"", macro.getValue() + "\"");
                }
            }
            // For example, <id name="x"/> becomes <item type="id" name="x"/>, ="@id/x" becomes
            // ="@+id/x", format is removed from android: attrs, and <dimen name="d">50%</dimen>
            // becomes a fraction item.
            text = text.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                    .replace("=\"@id/", "=\"@+id/")
                    .replaceAll("<attr format=\"[^\"]*\" name=\"android:([^\"]+)\"", "<attr name=\"android:$1\"")
                    .replaceAll("<dimen name=\"([^\"]+)\">([-0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>")
                    .replace("<attr name=\"android:lStar\"/>", "<attr name=\"android_lStar\" format=\"float\"/>");
            // Files with nothing to rewrite are not written and keep their timestamps.
            if (!text.equals(old)) Files.writeString(file, text);
        }
    }

    static void runAapt(String frameworkRes, List<Path> libraries, Path apk) throws Exception {
        // Sorts the caller's list in place, putting the largest R.txt first; a missing R.txt
        // counts as size 0 and goes last.
        libraries.sort(Comparator.comparingLong((Path dir) -> size(dir.resolve("R.txt"))).reversed());
        Set<String> packages = new LinkedHashSet<>();
        // -f overwrites an existing apk, -m creates package folders under -J, and
        // --auto-add-overlay lets library resources be added that are not already defined.
        List<String> command = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", MANIFEST.toString(), "-I", frameworkRes));
        if (Files.isDirectory(Paths.get("src/main/res"))) command.addAll(List.of("-S", "src/main/res"));
        for (Path dir : libraries) {
            command.addAll(List.of("-S", dir.resolve("res").toString()));
            Matcher m = PACKAGE.matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
            // Each library's manifest package is kept once, in first-seen order, and aapt writes
            // an R for each of them.
            if (m.find()) packages.add(m.group(1));
        }
        Path rSource = TARGET.resolve("r-src");
        delete(rSource);
        Files.createDirectories(rSource);
        command.addAll(List.of("--extra-packages", String.join(":", packages), "-J", rSource.toString(),
                "-F", apk.toString()));
        // inheritIO sends aapt's output to the build log; a nonzero exit fails the build.
        Process aapt = new ProcessBuilder(command).inheritIO().start();
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");
    }

    static void compileR() throws IOException {
        // Compiles every R source that runAapt just wrote into the main classes; the script
        // therefore needs a JDK, because ToolProvider gives no compiler on a bare runtime.
        List<String> args = new ArrayList<>(List.of("--release", "17", "-nowarn", "-d", TARGET.resolve("classes").toString()));
        for (Path file : files(TARGET.resolve("r-src"))) args.add(file.toString());
        if (ToolProvider.getSystemJavaCompiler().run(null, null, null, args.toArray(new String[0])) != 0) {
            throw new IllegalStateException("compiling R failed");
        }
    }

    /**
     * True when output is missing or any file under the inputs is newer than it; missing inputs
     * are skipped. For example, if the apk was built at 100 ms and a res file changed at 120 ms,
     * the result is true.
     */
    static boolean changedSince(Path output, Path... inputs) throws IOException {
        if (!Files.exists(output)) return true;
        long built = Files.getLastModifiedTime(output).toMillis();
        for (Path input : inputs) {
            if (!Files.exists(input)) continue;
            for (Path file : Files.isDirectory(input) ? files(input) : List.of(input)) {
                if (Files.getLastModifiedTime(file).toMillis() > built) return true;
            }
        }
        return false;
    }

    static List<Path> files(Path dir) throws IOException {
        try (Stream<Path> walk = Files.walk(dir)) {
            // Regular files only, sorted, so copying and compiling run in a fixed order.
            return walk.filter(Files::isRegularFile).sorted().collect(Collectors.toList());
        }
    }

    static long size(Path file) {
        try {
            return Files.size(file);
        } catch (IOException e) {
            // Lets runAapt's sort treat an unreadable R.txt as empty instead of throwing.
            return 0;
        }
    }

    static void delete(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> walk = Files.walk(dir)) {
            // Reverse order visits children before their parent folder, so every folder is already
            // empty when it is deleted.
            for (Path p : walk.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
