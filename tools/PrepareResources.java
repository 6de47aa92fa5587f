/*
 * Prepares what Robolectric tests need to load resources. main copies the project assets, starts
 * one aapt command line, and for each aar in target/aars unpacks it once, extracts its jars into
 * target/classes, patches its res, merges its assets and adds its res directory and manifest
 * package to that command. One aapt run then writes R sources under target/generated-sources/r and
 * the resource apk target/resources.ap_. The properties file is written only after that run
 * succeeds. unzip and copyTree both overwrite existing files, so on a path clash the later copy
 * wins, in listFiles order for the aars.
 */
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step (run by Maven from the project root): unpacks the aars in target/aars (classes into
 * target/classes, res and assets beside them), makes their res readable by Debian's aapt v1, runs
 * aapt once for the app and every library package (assets go into the resource apk), and writes the
 * config through which Robolectric finds the manifest and resource apk.
 */
public class PrepareResources {
    /**
     * Passed to aapt with -I so that android: attributes and framework styles resolve; the path is
     * fixed rather than derived from an SDK location.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path target = Paths.get("target");
        Path classes = target.resolve("classes");
        Path unpacked = target.resolve("aar");
        Path assets = target.resolve("assets");
        Files.createDirectories(classes);
        Files.createDirectories(assets);
        // Project assets are copied first, so aar assets copied later in the loop replace any
        // project file with the same relative path.
        copyTree(Paths.get("src/main/assets"), assets);

        // -m makes aapt create package directories under the -J output, and --auto-add-overlay
        // lets later -S directories add resources that earlier ones lack; with several -S
        // directories aapt v1 gives precedence to the leftmost, so the app res outranks every
        // library res.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", "src/main/AndroidManifest.xml", "-I", FRAMEWORK, "-S", "src/main/res", "-A", assets.toString()));
        // Added right after the app res, so this optional tree outranks every aar res added in the
        // loop.
        if (Files.isDirectory(Paths.get("stubs/lib/res"))) {
            cmd.addAll(List.of("-S", "stubs/lib/res"));
        }
        List<String> packages = new ArrayList<>();
        // listFiles gives null when target/aars is missing or unreadable; that case becomes zero
        // aars, an app-only aapt run and an empty --extra-packages.
        File[] aars = target.resolve("aars").toFile().listFiles((d, n) -> n.endsWith(".aar"));
        for (File aar : aars == null ? new File[0] : aars) {
            Path dir = unpacked.resolve(aar.getName().replace(".aar", ""));
            Path res = dir.resolve("res");
            // An existing directory marks the aar as already unpacked, so unzipping its jars and
            // fixing its res happen only on the first run; a partly filled directory from an
            // interrupted unpack counts as done too.
            if (!Files.isDirectory(dir)) {
                unzip(aar.toPath(), dir);
                for (Path jar : jars(dir)) {
                    unzip(jar, classes);
                }
                if (Files.isDirectory(res)) {
                    fixRes(res);
                }
            }
            // Assets are merged on every run, including for aars unpacked earlier; copyTree simply
            // returns when the aar has no assets folder.
            copyTree(dir.resolve("assets"), assets);
            Path rtxt = dir.resolve("R.txt");
            // An aar whose R.txt is missing or empty is not given to aapt, so neither its res nor
            // an R class for its package is produced.
            if (Files.isDirectory(res) && Files.exists(rtxt) && Files.size(rtxt) > 0) {
                cmd.addAll(List.of("-S", res.toString()));
                // The first package="..." text in the aar manifest is taken; each name is added
                // once, and --extra-packages then makes aapt emit an R class for every listed
                // package besides the app's.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"")
                        .matcher(Files.readString(dir.resolve("AndroidManifest.xml")));
                if (m.find() && !packages.contains(m.group(1))) {
                    packages.add(m.group(1));
                }
            }
        }
        Path r = target.resolve("generated-sources/r");
        Files.createDirectories(r);
        // With packages [a.b, c.d] this passes "a.b:c.d"; -J receives the generated R.java files
        // and -F the packaged apk that also holds the -A assets.
        cmd.addAll(List.of("-J", r.toString(), "-F", target.resolve("resources.ap_").toString(),
                "--extra-packages", String.join(":", packages)));
        // inheritIO shows aapt's output on this console; a nonzero exit throws before the config
        // below is written, so a config from an earlier run is left unchanged.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) {
            throw new IllegalStateException("aapt failed");
        }

        // Robolectric looks this file up on the test classpath at com/android/tools; absolute
        // paths keep it valid from any working directory.
        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + abs("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + abs("target/resources.ap_")
                + "\nandroid_merged_assets=" + abs("target/assets")
                + "\nandroid_custom_package=com.belvovio.lehuiyuan\n");
    }

    static String abs(String path) {
        return Paths.get(path).toAbsolutePath().toString();
    }

    /**
     * Returns classes.jar followed by the .jar files directly inside libs (subfolders are not
     * searched); these are unzipped in list order into the shared classes directory, so a
     * same-named class from a later jar replaces an earlier one.
     */
    static List<Path> jars(Path dir) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(dir.resolve("classes.jar"))) {
            jars.add(dir.resolve("classes.jar"));
        }
        if (Files.isDirectory(dir.resolve("libs"))) {
            try (Stream<Path> s = Files.list(dir.resolve("libs"))) {
                s.filter(f -> f.toString().endsWith(".jar")).forEach(jars::add);
            }
        }
        return jars;
    }

    /** The aapt2-only syntax that aapt v1 refuses, rewritten in the unpacked copies. */
    static void fixRes(Path res) throws IOException {
        // The list is gathered and the walk closed before any file is deleted or rewritten, so
        // those changes happen outside the open directory stream.
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) {
            files = s.filter(Files::isRegularFile).toList();
        }
        for (Path f : files) {
            String dirName = f.getParent().getFileName().toString();
            // find takes the first -vN in the directory name; values-v31 gives 31, so its files
            // are deleted, while -v29 and lower levels, and directories with no -vN, are kept.
            Matcher v = Pattern.compile("-v(\\d+)").matcher(dirName);
            if (v.find() && Integer.parseInt(v.group(1)) > 29) {
                Files.delete(f);
                continue;
            }
            if (!f.toString().endsWith(".xml")) {
                continue;
            }
            String s = Files.readString(f, StandardCharsets.UTF_8);
            // <id name="x"/> becomes <item type="id" name="x"/>; the next two rewrites drop a
            // format attribute from an <attr> that names an android: attribute, whether format
            // comes before or after name.
            String t = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                    .replaceAll("<attr format=\"[^\"]*\" name=\"android:", "<attr name=\"android:")
                    .replaceAll("(<attr name=\"android:[^\"]+\") format=\"[^\"]*\"", "$1");
            // In layout files every "@id/ reference becomes "@+id/, so an id that is used but
            // declared nowhere else is created instead of failing to resolve.
            if (dirName.startsWith("layout")) {
                t = t.replaceAll("\"@id/", "\"@+id/");
            }
            // Only files whose text changed are written back; the rest keep their content and
            // timestamps.
            if (!t.equals(s)) {
                Files.writeString(f, t, StandardCharsets.UTF_8);
            }
        }
    }

    static void unzip(Path zip, Path to) throws IOException {
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Each entry name is resolved against the target and normalized; names that would
                // land outside it, such as ../x, are skipped, and so are directory entries,
                // because parent folders are created for each file.
                Path out = to.resolve(e.getName()).normalize();
                if (e.isDirectory() || !out.startsWith(to)) {
                    continue;
                }
                Files.createDirectories(out.getParent());
                // Files.copy reads only the current entry from the ZipInputStream and replaces any
                // earlier file at the same path.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void copyTree(Path from, Path to) throws IOException {
        if (!Files.isDirectory(from)) {
            return;
        }
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).toList()) {
                // Resolving the relative path as a string lets from and to belong to different
                // file system providers, which resolve(Path) would not accept.
                Path out = to.resolve(from.relativize(f).toString());
                Files.createDirectories(out.getParent());
                try (InputStream in = Files.newInputStream(f)) {
                    Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }
}
