package com.syvivel.filedownloader.dbcontrol;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

/** A downloaded chapter is kept encoded on disk and decoded again before it is played. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FileEnDecryptManagerTest {

	@Test
	public void downloadedFileIsEncodedThenRestored() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		FileEnDecryptManager manager = new FileEnDecryptManager(app);
		manager.setFlagFilePath("course", "12", "34", "u1");
		File folder = new File(app.getExternalFilesDir(null), "moxueyuan/downloader/course/12/34/u1");
		folder.mkdirs();
		File video = new File(folder, "chapter.mp4");
		byte[] plain = new byte[100];
		for (int i = 0; i < plain.length; i++) plain[i] = (byte) (i * 7 + 3);
		Files.write(video.toPath(), plain);

		manager.fileEncrypt(video.getPath());
		assertFalse(Arrays.equals(plain, Files.readAllBytes(video.toPath())));

		manager.fileDecrypt(video.getPath());
		assertArrayEquals(plain, Files.readAllBytes(video.toPath()));
	}
}
