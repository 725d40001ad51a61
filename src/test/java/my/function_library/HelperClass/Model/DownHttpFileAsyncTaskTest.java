package my.function_library.HelperClass.Model;

import static com.example.hrcm.AppTestSupport.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.example.hrcm.AppTestSupport;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipFile;

import backend.Backend;
import my.function_library.HelperClass.HelperManager;

/**
 * Downloads from the backend stand-in through FileHelper.DownHttpFile, as the app's update does:
 * DownHttpFileAsyncTask writes the file FileHelper names and reports progress to its
 * DownHttpFileProgress.
 */
@RunWith(RobolectricTestRunner.class)
public class DownHttpFileAsyncTaskTest {
    private Backend backend;

    @Before
    public void start() {
        backend = AppTestSupport.backend();
    }

    @After
    public void stop() {
        backend.stop();
    }

    /** Progress as (bytes so far, length) pairs and the result, as the task hands them over. */
    private static class Recorder extends DownHttpFileProgress {
        final List<int[]> progress = new ArrayList<>();
        String result;

        @Override
        public void onProgressUpdate(int progress, int max) {
            this.progress.add(new int[]{progress, max});
        }

        @Override
        public void onPostExecute(String result) {
            this.result = result;
        }
    }

    private Recorder download(String path, String dir, String name) {
        Recorder recorder = new Recorder();
        HelperManager.getFileHelper().DownHttpFile(backend.url() + path, dir, name, recorder);
        waitUntil(() -> recorder.result != null);
        return recorder;
    }

    @Test
    public void downloadLandsInTheNamedFileWithProgress() throws IOException {
        String dir = HelperManager.getFileHelper().getSDPath("/" + HelperManager.getAppConfigHelper().getAppPackageName() + "/APP_VERSION/");
        Recorder recorder = download("download/app.apk", dir, "app.apk");
        assertEquals("true", JsonParser.parseString(recorder.result).getAsJsonObject().get("flag").getAsString());

        File file = new File(dir, "app.apk");
        byte[] served;
        try (InputStream in = new URL(backend.url() + "download/app.apk").openStream()) {
            served = in.readAllBytes();
        }
        assertArrayEquals(served, Files.readAllBytes(file.toPath()));
        try (ZipFile zip = new ZipFile(file)) {
            assertTrue(zip.getEntry("README.txt") != null);
        }
        int[] last = recorder.progress.get(recorder.progress.size() - 1);
        assertArrayEquals(new int[]{served.length, served.length}, last);
    }

    @Test
    public void missingFileReportsFailure() {
        String dir = HelperManager.getFileHelper().getSDPath(3);
        Recorder recorder = download("download/none.apk", dir, "none.apk");
        JsonObject result = JsonParser.parseString(recorder.result).getAsJsonObject();
        assertEquals("false", result.get("flag").getAsString());
        assertTrue(recorder.progress.isEmpty());

        // The failure's message names the address, quotes and all.
        result = JsonParser.parseString(download("download/\"new\".apk", dir, "new.apk").result).getAsJsonObject();
        assertEquals("false", result.get("flag").getAsString());
        assertTrue(result.get("msg").getAsString(), result.get("msg").getAsString().endsWith("download/\"new\".apk"));
    }
}
