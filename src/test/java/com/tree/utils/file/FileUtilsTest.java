/*
 * Exercises FileUtils' static helpers, on file names and on files in a temporary folder that is
 * new for each test. They cover content type and extension lookup, numbering a path already taken,
 * merging files and counting their lines, and unzipping. The unzip test also checks that an entry
 * cannot resolve outside the target directory. The write and zip helpers create the inputs, and
 * the TemporaryFolder rule deletes them after each test.
 */
package com.tree.utils.file;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.tree.utils.file.enums.FileContentType;
import com.tree.utils.file.enums.FileExtension;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * FileUtils with FileExtension and FileContentType.
 */
public class FileUtilsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Writes UTF-8 with no trailing newline, so line counts depend only on the text given.
	 */
	private File write(String name, String text) throws IOException {
		File file = new File(folder.getRoot(), name);
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	/**
	 * The file is always in.zip, so a second call overwrites the first archive; a name ending in
	 * "/" is a directory with no bytes, and any other entry holds its own name as content.
	 */
	private File zip(String... entries) throws IOException {
		File file = new File(folder.getRoot(), "in.zip");
		ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(file));
		for (String entry : entries) {
			zip.putNextEntry(new ZipEntry(entry));
			zip.write(entry.endsWith("/") ? new byte[0] : entry.getBytes(StandardCharsets.UTF_8));
			zip.closeEntry();
		}
		zip.close();
		return file;
	}

	@Test
	public void contentTypesFollowTheExtension() {
		// Extension matching ignores case ("GIF"); an unknown extension falls back to text/plain,
		// and a name with no extension gives null.
		assertEquals("image/gif", FileUtils.getContentType("/tmp/Photo.GIF"));
		assertEquals("text/plain", FileUtils.getContentType("notes.unknown"));
		assertNull(FileUtils.getContentType("README"));
		// The extension starts at the first dot, so "a.tar.gz" gives "tar" and
		// "/tmp/backup.tar.gz" loses ".tar.gz" as a whole.
		assertEquals("tar", FileUtils.getFileExtension("a.tar.gz"));
		assertEquals(FileExtension.Cplusplus, FileUtils.getFileExtensionType("main.cpp"));
		assertEquals("report", FileUtils.getFileNameWithOutExtension("report.pdf"));
		assertEquals("/tmp/backup", FileUtils.getFileNameWithOutExtension("/tmp/backup.tar.gz"));
		// a name without an extension is of no supported kind
		assertFalse(FileUtils.isSupportedImage("README"));
		assertFalse(FileUtils.isSupportedAudio("README"));
		assertFalse(FileUtils.isSupportedVideo("README"));
		// a type shared by several kinds gives the first of them
		assertEquals(FileContentType.DSP, FileContentType.valueOfContentType("text/html"));
	}

	@Test
	public void aTakenPathIsNumberedBeforeAllItsExtensions() throws IOException {
		File taken = write("backup.tar.gz", "x");
		// The counter goes before the first dot: backup[1].tar.gz, not backup.tar[1].gz.
		assertEquals(new File(folder.getRoot(), "backup[1].tar.gz").getPath(), FileUtils.getAvailableIterativePath(taken.getPath()));
	}

	@Test
	public void filesAreMergedAndTheirLinesCounted() throws IOException {
		File merged = FileUtils.mergingFiles(new File(folder.getRoot(), "merged.txt").getPath(),
				new ArrayList<File>(Arrays.asList(write("a.txt", "one\ntwo"), write("b.txt", "three"))));
		// Each file is written after two CRLFs and followed by one, and its own "\n" is kept.
		assertEquals("\r\n\r\none\ntwo\r\n\r\n\r\nthree\r\n", new String(Files.readAllBytes(merged.toPath()), StandardCharsets.UTF_8));
		// Seven lines: two blank, one, two, two blank, three.
		assertEquals(7, FileUtils.getNumberOfLines(merged));
		// A last line with no newline still counts, giving 2.
		assertEquals(2, FileUtils.getNumberOfLines(write("c.txt", "x\ny")));
	}

	@Test
	public void aZipIsUnpackedButNoEntryMayLeaveTheTarget() throws IOException {
		File out = folder.newFolder("out");
		// The expected return is the name of the first entry, the directory "docs/".
		assertEquals("docs/", FileUtils.unZipFile(zip("docs/", "docs/a.txt").getPath(), out.getPath()));
		// The content equals the entry name, as zip() writes it.
		assertEquals("docs/a.txt", new String(Files.readAllBytes(new File(out, "docs/a.txt").toPath()), StandardCharsets.UTF_8));

		try {
			// "../evil.txt" resolves to the folder root, outside out, so an IOException is
			// expected and no file may exist there afterwards.
			FileUtils.unZipFile(zip("../evil.txt").getPath(), out.getPath());
			fail("an entry outside the target was written");
		} catch (IOException refused) {
			assertFalse(new File(folder.getRoot(), "evil.txt").exists());
		}
	}
}
