/*
 * Each AAR is opened once: its compiled classes go into the output directory, its res/ entries go
 * into a folder of their own beside that directory, and its manifest package is recorded only when
 * it carried resources. The aapt command is built only after every archive is unpacked, because it
 * needs the full lists of resource folders and packages. The properties file is written last, and
 * only if aapt succeeded.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.zip.*;

/**
 * Merges the classes.jar of every .aar under args[0] into the class directory args[1], then has
 * Debian's aapt compile the app's resources (args[2]: the folder holding AndroidManifest.xml, res/
 * and assets/) with the AARs' own res/ into a resource APK, writing R for the app's package and
 * for each AAR's package into args[3]; com/android/tools/test_config.properties tells Robolectric
 * where the APK and the manifest are.
 */
public class AarClasses {
    /**
     * Passed to aapt with -I so the app's and the AARs' resources can refer to the platform's
     * resources.
     */
    private static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        Path out = Paths.get(args[1]).toAbsolutePath(), main = Paths.get(args[2]).toAbsolutePath();
        // Both aar-res and the resource APK sit in the parent of the class directory, outside the
        // class tree.
        Path gen = Paths.get(args[3]).toAbsolutePath(), resDir = out.getParent().resolve("aar-res");
        List<String> packages = new ArrayList<>(), resFolders = new ArrayList<>();
        // Directory stream order is unspecified, so the resource folders and packages are sorted
        // before aapt sees them.
        try (DirectoryStream<Path> aars = Files.newDirectoryStream(Paths.get(args[0]), "*.aar")) {
            for (Path aar : aars) {
                try (ZipFile zip = new ZipFile(aar.toFile())) {
                    ZipEntry jar = zip.getEntry("classes.jar");
                    // An AAR without classes.jar still contributes its resources below.
                    if (jar != null) {
                        try (ZipInputStream in = new ZipInputStream(zip.getInputStream(jar))) {
                            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                                // the .kotlin_module files let kotlinc find the AARs' top-level functions
                                if (e.isDirectory() || !(e.getName().endsWith(".class") || e.getName().endsWith(".kotlin_module"))) continue;
                                // The ZipInputStream reports end of stream at the end of the
                                // current entry, so each copy takes exactly one file.
                                copy(in, out, e.getName());
                            }
                        }
                    }
                    // Each AAR gets its own folder named after its file, e.g. foo.aar's
                    // res/values/values.xml lands in aar-res/foo.aar/res/values/values.xml.
                    Path res = resDir.resolve(aar.getFileName().toString());
                    boolean hasRes = false;
                    for (ZipEntry e : Collections.list(zip.entries())) {
                        if (!e.isDirectory() && e.getName().startsWith("res/")) {
                            try (InputStream in = zip.getInputStream(e)) { copy(in, res, e.getName()); }
                            hasRes = true;
                        }
                    }
                    ZipEntry manifest = zip.getEntry("AndroidManifest.xml");
                    // An AAR with no res entries is left out of both lists, so no R class is
                    // generated for its package.
                    if (hasRes && manifest != null) {
                        String text = new String(readAll(zip.getInputStream(manifest)), "UTF-8");
                        // Only the first package attribute counts; if none matches, the res folder
                        // is still added but no extra package.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(text);
                        if (m.find()) packages.add(m.group(1));
                        resFolders.add(res.resolve("res").toString());
                    }
                }
            }
        }
        Path apk = out.getParent().resolve("resources.ap_");
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(Arrays.asList("aapt", "package", "-f", "-m", "--auto-add-overlay",
 "-J", gen.toString(), "-M", main.resolve("AndroidManifest.xml").toString(),
                "-I", FRAMEWORK, "-F", apk.toString(),
                "-S", main.resolve("res").toString()));
        // With sorting, repeated runs pass the -S folders in the same order.
        Collections.sort(resFolders);
        for (String r : resFolders) { cmd.add("-S"); cmd.add(r); }
        // The TreeSet drops duplicates and sorts, e.g. [b.x, a.y, b.x] becomes "a.y:b.x".
        if (!packages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", new TreeSet<>(packages))); }
        Path assets = main.resolve("assets");
        // -A is added only when assets exists, but the properties file names the assets path
        // either way.
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Written inside the class directory so it sits on the classpath with the merged classes.
        Path config = out.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.write(config, Arrays.asList(
                "android_resource_apk=" + apk,
                "android_merged_manifest=" + main.resolve("AndroidManifest.xml"),
                "android_merged_assets=" + assets));
    }

    /**
     * The name is resolved under root and normalised, and an entry is skipped if it would land
     * outside root (such as ../x) or if its file already exists. So the first AAR to supply a path
     * wins, and later duplicates are dropped without notice.
     */
    private static void copy(InputStream in, Path root, String name) throws IOException {
        Path target = root.resolve(name).normalize();
        if (!target.startsWith(root) || Files.exists(target)) return;
        Files.createDirectories(target.getParent());
        Files.copy(in, target);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        // read blocks until data arrives or the stream ends, so the loop stops only at the end,
        // with the whole entry buffered.
        for (int n; (n = in.read(chunk)) > 0; ) buffer.write(chunk, 0, n);
        return buffer.toByteArray();
    }
}
