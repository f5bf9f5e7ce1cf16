/*
 * Runs as a Runnable that copies the packaged profile asset into app storage, then records whether
 * that worked as a short text marker. The copy and the marker write are separate steps, so a
 * missing asset still leaves a result file.
 */
package profile;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

/**
 * Installs the app's baseline profile (role 0): copies assets' dexopt/baseline.prof into
 * filesDir/profileinstaller/ and writes the outcome to filesDir/profileinstaller.result.
 * ART's own directories are not touched.
 */
public final class Installer implements Runnable {
    public final Context context;

    public Installer(Context context, int role) {
        // Only role 0 exists, so any other value fails at construction rather than when run.
        if (role != 0) {
            throw new IllegalArgumentException("Unknown role: " + role);
        }
        this.context = context;
    }

    @Override
    public void run() {
        File dir = context.getFilesDir();
        String result;
        try (InputStream in = context.getAssets().open("dexopt/baseline.prof")) {
            File target = new File(dir, "profileinstaller/baseline.prof");
            target.getParentFile().mkdirs();
            Files.copy(in, target.toPath(), StandardCopyOption.REPLACE_EXISTING);
            result = "INSTALLED";
        } catch (IOException e) {
            result = "NO_PROFILE";
        }
        try {
            Files.write(new File(dir, "profileinstaller.result").toPath(), result.getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
