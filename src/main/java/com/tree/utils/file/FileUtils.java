/*
 * Static helpers for local file work: reading files and JDBC Blobs into byte arrays, writing bytes
 * or Blobs to files, copying and concatenating files, counting or trimming lines, splitting names
 * and extensions, choosing free or dated paths, classifying media by extension, extracting zip
 * archives and deleting directory trees. The name helpers chain: getFileNameFormPath takes the
 * last path segment, getFileExtension takes the token after that segment's first dot, and the
 * extension-type, content-type and media checks all build on that result. The copy helpers all end
 * in copyStream, which closes both streams. The only shared state is the path separator read once
 * from system properties.
 */
package com.tree.utils.file;

import com.tree.utils.file.enums.FileContentType;
import com.tree.utils.file.enums.FileExtension;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.LineNumberReader;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.sql.Blob;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Enumeration;
import java.util.StringTokenizer;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class FileUtils
{
	/**
	 * Only static members are used, so the class is never instantiated.
	 */
	private FileUtils()
	{

	}

	/**
	 * "/" on Unix-like systems and "\" on Windows; every path split and join here uses it.
	 */
	public static final String PATH_SEPARATOR = System.getProperty("file.separator");
	public static final String ZIP_COMPRESSED_FORMAT = "zip";
	public static final String UNWANTED_FILE_FORMAT = "db";

	public static boolean isFileOrDirectoryExist(String path)
	{
		boolean pathExists = false;
		File file = new File(path);
		if (file.exists())
		{
			pathExists = true;
		}

		return pathExists;
	}

	public static byte[] toByteArray(File file) throws IOException
	{

		// The stream is opened before the size is read, so a missing file fails here before any
		// array is allocated.
		InputStream is = new FileInputStream(file);

		// Get the size of the file
		long length = file.length();

		// Create the byte array to hold the data
		byte[] bytes = new byte[(int) length];

		try
		{
			// Read in the bytes
			int offset = 0;
			// A single read may return fewer bytes than asked, so the loop advances offset until
			// the array is full or read returns -1; an empty file skips the loop and yields an
			// empty array.
			int numRead = 0;
			while (offset < bytes.length && (numRead = is.read(bytes, offset, bytes.length - offset)) >= 0)
			{
				offset += numRead;
			}

			// Ensure all the bytes have been read in
			if (offset < bytes.length)
			{
				throw new IOException("Could not completely read file " + file.getName());
			}
		}
		finally
		{
			// Close the input stream, also when the read fails
			is.close();
		}
		return bytes;
	}

	/**
	 * 
	 * @param fromBlob - Blob
	 * @return byte [] return byte array of blob value
	 * @throws SQLException SQL Exception
	 * @throws IOException IO Exception
	 */
	public static byte[] toByteArray(Blob fromBlob) throws SQLException, IOException
	{
		ByteArrayOutputStream baos = null;

		baos = new ByteArrayOutputStream();
		InputStream is = fromBlob.getBinaryStream();
		// Copies in 4000-byte chunks until read returns -1, so the Blob's size need not be known
		// in advance.
		byte[] buf = new byte[4000];
		while (true)
		{
			int dataSize = is.read(buf);

			if (dataSize == -1)
			{
				break;
			}
			baos.write(buf, 0, dataSize);
		}
		if (is != null)
		{
			is.close();
		}
		byte[] bytes = baos.toByteArray();
		if (baos != null)
		{
			baos.close();
		}
		return bytes;
	}

	public static File getFileFromBytes(byte[] byteArray, String fileName) throws IOException
	{
		File file = new File(fileName);
		// Creates the file or truncates an existing one, with relative names resolved against the
		// working directory.
		OutputStream fos = new FileOutputStream(file);

		try
		{
			fos.write(byteArray);
			fos.flush();
		}
		finally
		{
			fos.close();
		}

		return file;
	}

	/**
	 * 
	 * @param blob - Blob get type Blob input
	 * @param fileName - String file name in which blob file content save
	 * @return File
	 * @throws SQLException SQL Exception
	 * @throws IOException IO Exception
	 */
	public static File getFileFromBlob(Blob blob, String fileName) throws SQLException, IOException
	{

		File blobFile = new File(fileName);

		// The target file is created or truncated before the Blob stream is obtained; if that step
		// throws, the output is closed before rethrowing, and otherwise copyStream closes both.
		FileOutputStream outStream = new FileOutputStream(blobFile);
		InputStream inStream;
		try
		{
			inStream = blob.getBinaryStream();
		}
		catch (SQLException e)
		{
			outStream.close();
			throw e;
		}
		copyStream(inStream, outStream);

		return blobFile;
	}

	public static void copyFile(File sourceFile, File destinationFile) throws FileNotFoundException, IOException
	{
		InputStream fileIS = new FileInputStream(sourceFile);
		OutputStream fileOS;
		try
		{
			// The destination is opened only after the source opened, and a failure here closes
			// the source so no stream is left open.
			fileOS = new FileOutputStream(destinationFile);
		}
		catch (IOException e)
		{
			fileIS.close();
			throw e;
		}

		copyStream(fileIS, fileOS);
	}

	/**
	 * Public entry to the private copy loop; the caller hands over ownership of both streams.
	 */
	public static void copyInputStream(InputStream in, OutputStream out) throws IOException
	{
		copyStream(in, out);
	}

	/**
	 * Closes both streams when done, also when copying fails, so callers must not use either one
	 * afterwards.
	 */
	private static void copyStream(InputStream in, OutputStream out) throws IOException
	{
		byte[] buffer = new byte[1024];
		int len;

		try
		{
			// The loop runs until read returns -1; a zero-length read writes nothing, and each
			// chunk is flushed as it is written.
			while ((len = in.read(buffer)) >= 0)
			{
				out.write(buffer, 0, len);
				out.flush();
			}
		}
		finally
		{
			if (in != null)
			{
				in.close();
			}

			if (out != null)
			{
				out.close();
			}
		}
	}

	/**
	 * 
	 * @param destFileName - file name to which you want to merge all other files
	 * @param files - ArrayList of files you want to merge
	 * @return File  - returns merged file
	 * @throws FileNotFoundException if file not found
	 * @throws IOException if input or output exception occured
	 */
	public static File mergingFiles(String destFileName, ArrayList<File> files) throws IOException
	{
		File destFile = new File(destFileName);

		// Creates or truncates the destination, so an empty list yields an empty file.
		OutputStream fileOS = new FileOutputStream(destFile);
		InputStream fileIS = null;

		for (int i = 0; i < files.size(); i++)
		{
			File sourceFile = files.get(i);
			fileIS = new FileInputStream(sourceFile);

			byte[] buf = new byte[1024];
			int len;

			String newLine = "\r\n";

			// buf is replaced by the two-byte newline array, so the copy loop below reads each
			// source in two-byte chunks; for sources "A" and "B" the output is
			// "\r\n\r\nA\r\n\r\n\r\nB\r\n".
			buf = newLine.getBytes();

			fileOS.write(buf);

			newLine = "\r\n";

			buf = newLine.getBytes();

			fileOS.write(buf);

			while ((len = fileIS.read(buf)) > 0)
			{
				fileOS.write(buf, 0, len);
			}

			newLine = "\r\n";

			buf = newLine.getBytes();

			fileOS.write(buf);

			fileIS.close();

			sourceFile = null;
		}

		fileOS.close();
		return destFile;
	}


	/**
	 * Returns the number of lines in the file.
	 * 
	 * @param file
	 * @return Total lines
	 * @throws IOException
	 */
	public static int getNumberOfLines(File file) throws IOException
	{
		LineNumberReader lineCounter = null;
		int totalLines = 0;

		// Decodes with the platform default charset; readLine treats "\n", "\r" and "\r\n" as
		// terminators and still counts a last line that has none, so an empty file gives 0.
		lineCounter = new LineNumberReader(new InputStreamReader(new FileInputStream(file)));

		String nextLine;

		while ((nextLine = lineCounter.readLine()) != null)
		{
			if (nextLine != null)
			{
				totalLines++;
			}
		}

		lineCounter.close();

		return totalLines;
	}

	public static long getNumberOfLines(BufferedReader br) throws IOException
	{
		long totalLines = 0;
		String strLine;

		// Consumes the reader to its end without closing it, so the caller must close it and
		// cannot reread it.
		while ((strLine = br.readLine()) != null)
		{
			totalLines += 1;
		}
		return totalLines;
	}

	public static long removeLastLine(String fileName) throws IOException
	{
		RandomAccessFile raf = new RandomAccessFile(fileName, "rw");

		long totalLines = 0;
		String strLine;
		int lengthLastLine = 0;

		// RandomAccessFile.readLine reads bytes, not characters, and the length of the final line
		// read is kept for the truncation below.
		while ((strLine = raf.readLine()) != null)
		{
			totalLines += 1;
			lengthLastLine = strLine.length();
		}

		long length = raf.length();
		// Removes the last line plus two bytes taken as its "\r\n"; for "a\r\nbb\r\n" (7 bytes)
		// the length becomes 7 - 2 - 2 = 3, leaving "a\r\n".
		raf.setLength(length - lengthLastLine - 2);

		// setLength moved the file pointer back to the new end, so this CRLF is appended there,
		// turning "a\r\n" into "a\r\n\r\n"; the method then returns 2 - 1 = 1.
		raf.write("\r\n".getBytes());
		raf.close();

		return totalLines - 1;
	}

	public static String renameFile(String fileName, String fileNewerName)
	{
		// Builds the name only, touching no file; "old.TXT" with "new" gives "new.txt" because the
		// extension comes back lower-cased.
		return fileNewerName + "." + getFileExtension(fileName);
	}

	public static String getFileNameWithOutExtension(String fileName)
	{
		String fileExtension = getFileExtension(fileName);
		if (fileExtension == null)
		{
			return fileName;
		}
		// Cuts the last segment at the dot before its extension (the token after its first dot):
		// "report.pdf" gives "report" and "backup.tar.gz" gives "backup".
		String name = getFileNameFormPath(fileName);
		// The prefix before the last segment is kept as it is, so "docs/report.pdf" gives
		// "docs/report".
		return fileName.substring(0, fileName.lastIndexOf(name)) + name.replaceFirst("^(\\.*[^.]+)\\..*$", "$1");
	}

	public static String getFileExtension(String fileName)
	{
		if (fileName == null || fileName.trim().length() == 0)
		{
			return null;
		}
		fileName = getFileNameFormPath(fileName);

		// StringTokenizer skips empty tokens, so ".bashrc" has no second token and returns null,
		// while "a..b" yields "b".
		StringTokenizer st = new StringTokenizer(fileName, ".");

		String fileExtension = null;
		if (st.hasMoreTokens())
		{
			st.nextToken();
			if (st.hasMoreTokens())
			{
				fileExtension = st.nextToken();
			}
		}

		if (fileExtension == null || fileExtension.trim().length() == 0)
		{
			return null;
		}

		return fileExtension.toLowerCase();
	}

	public static String getFileNameFormPath(String fileName)
	{
		// Keeps the last non-blank segment, so "dir/sub/" gives "sub"; input with no such segment
		// is returned unchanged.
		StringTokenizer st = new StringTokenizer(fileName, PATH_SEPARATOR);
		while (st.hasMoreTokens())
		{
			String tempStr = st.nextToken();
			if (tempStr != null && tempStr.trim().length() > 0)
			{
				fileName = tempStr;
			}
		}
		return fileName;
	}

	public static String getAvailableIterativePath(String path)
	{
		String nameWithoutExtension = getFileNameWithOutExtension(path);
		// all that follows the name and its dot, so "backup.tar.gz" goes on as "backup[1].tar.gz"
		String fileExtension = getFileExtension(path) == null ? null : path.substring(nameWithoutExtension.length() + 1).toLowerCase();
		int i = 1;
		// A path that does not exist is returned as is; otherwise numbered names are tried from
		// [1] upward, so an existing "out/report.pdf" becomes "out/report[1].pdf", then
		// "out/report[2].pdf".
		while (!isNextPathAvailable(path))
		{
			if (nameWithoutExtension.endsWith(PATH_SEPARATOR))
			{
				// A directory path such as "dir/" has no extension and keeps its trailing
				// separator, which is trimmed so the result is "dir[1]" rather than "dir/[1]".
				nameWithoutExtension = nameWithoutExtension.substring(0, nameWithoutExtension.length() - 1);
			}
			path = nameWithoutExtension + "[" + i + "]";
			if (fileExtension != null)
			{
				path += "." + fileExtension;
			}
			i++;
		}
		return path;
	}

	private static boolean isNextPathAvailable(String path)
	{
		if (isFileOrDirectoryExist(path))
		{
			return false;
		}
		return true;
	}

	public static String getAvailablePath(String currentDirectory, String finalDirectory)
	{
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis());

		String directoryPath = "";
		String destinationDirectory = "";
		if (currentDirectory != null)
		{
			directoryPath = currentDirectory + PATH_SEPARATOR;
		}
		if (finalDirectory != null)
		{
			destinationDirectory = PATH_SEPARATOR + finalDirectory;
		}
		// Calendar months start at 0, hence the +1; parts are not zero-padded, so March gives "3",
		// and java.io.File collapses the doubled separator before finalDirectory.
		String path = directoryPath + calendar.get(Calendar.YEAR) + PATH_SEPARATOR + (calendar.get(Calendar.MONTH) + 1) + PATH_SEPARATOR + calendar.get(Calendar.DAY_OF_MONTH) + PATH_SEPARATOR + calendar.get(Calendar.HOUR_OF_DAY) + PATH_SEPARATOR + destinationDirectory;

		File file = new File(path);

		// The hour-level directory tree is created on demand, so repeated calls within the same
		// hour reuse it.
		if (!file.isDirectory())
		{
			file.mkdirs();
		}

		return file.getPath();
	}

	public static FileExtension getFileExtensionType(String fileName)
	{
		String extensionType = getFileExtension(fileName);
		if (extensionType == null)
		{
			return null;
		}
		// Only a missing extension gives null here; the mapping of any other extension is left to
		// FileExtension.
		return FileExtension.valueOfExtensionType(extensionType);
	}

	public static String getContentType(String fileName)
	{
		FileExtension extensionType = getFileExtensionType(fileName);
		if (extensionType == null)
		{
			return null;
		}
		return FileContentType.valueOfContentType(extensionType).toString();
	}

	public static boolean isSupportedImage(String fileName)
	{
		String fileExtension = FileUtils.getFileExtension(fileName);
		if (fileExtension == null)
		{
			return false;
		}
		// getFileExtension already lower-cases, so the case-insensitive comparison adds no further
		// matches; the same holds for the audio and video checks.
		if (fileExtension.equalsIgnoreCase("bmp") || fileExtension.equalsIgnoreCase("drw") || fileExtension.equalsIgnoreCase("dxf") || fileExtension.equalsIgnoreCase("gif") || fileExtension.equalsIgnoreCase("jpeg") || fileExtension.equalsIgnoreCase("jpg") || fileExtension.equalsIgnoreCase("pct") || fileExtension.equalsIgnoreCase("png") || fileExtension.equalsIgnoreCase("thm") || fileExtension.equalsIgnoreCase("tif"))
		{
			return true;
		}
		return false;
	}

	public static boolean isSupportedAudio(String fileName)
	{
		String fileExtension = FileUtils.getFileExtension(fileName);
		if (fileExtension == null)
		{
			return false;
		}
		if (fileExtension.equalsIgnoreCase("aac") || fileExtension.equalsIgnoreCase("aif") || fileExtension.equalsIgnoreCase("iff") || fileExtension.equalsIgnoreCase("m3u") || fileExtension.equalsIgnoreCase("m4a") || fileExtension.equalsIgnoreCase("mid") || fileExtension.equalsIgnoreCase("midi") || fileExtension.equalsIgnoreCase("mp3") || fileExtension.equalsIgnoreCase("mpa") || fileExtension.equalsIgnoreCase("ra") || fileExtension.equalsIgnoreCase("ram") || fileExtension.equalsIgnoreCase("wav") || fileExtension.equalsIgnoreCase("wma"))
		{
			return true;
		}
		return false;
	}

	public static boolean isSupportedVideo(String fileName)
	{
		String fileExtension = FileUtils.getFileExtension(fileName);
		if (fileExtension == null)
		{
			return false;
		}
		if (fileExtension.equalsIgnoreCase("3g2") || fileExtension.equalsIgnoreCase("3gp") || fileExtension.equalsIgnoreCase("asf") || fileExtension.equalsIgnoreCase("asx") || fileExtension.equalsIgnoreCase("avi") || fileExtension.equalsIgnoreCase("flv") || fileExtension.equalsIgnoreCase("mkv") || fileExtension.equalsIgnoreCase("mov") || fileExtension.equalsIgnoreCase("mp4") || fileExtension.equalsIgnoreCase("mpg") || fileExtension.equalsIgnoreCase("mpeg") || fileExtension.equalsIgnoreCase("rm") || fileExtension.equalsIgnoreCase("qt") || fileExtension.equalsIgnoreCase("swf") || fileExtension.equalsIgnoreCase("vob") || fileExtension.equalsIgnoreCase("wmv"))
		{
			return true;
		}
		return false;
	}

	public static boolean isExecutable(File file)
	{
		return file.canExecute();
	}

	public static String unZipFile(String sourcefile, String destfile) throws IOException
	{
		ZipFile zipFile = null;
		String filename = null;

		zipFile = new ZipFile(sourcefile);

		try
		{
			for (Enumeration enumentry = zipFile.entries(); enumentry.hasMoreElements();)
			{

				ZipEntry entry = (ZipEntry) enumentry.nextElement();
				// Returns the name of the first entry in archive order, or null for an empty
				// archive.
				if (filename == null)
				{
					filename = entry.getName();
				}
				if (entry.isDirectory())
				{
					String dir = entry.getName();

					// Zip entry names end directory entries with "/", and the platform separator
					// is also accepted, before the last character is cut.
					if (entry.getName().endsWith(PATH_SEPARATOR) || entry.getName().endsWith("/"))
					{
						dir = dir.substring(0, dir.length() - 1);
					}

					// mkdir creates only the final level, so parent directories must come from
					// earlier entries.
					resolveZipEntry(destfile, dir).mkdir();
				}
				else
				{
					File target = resolveZipEntry(destfile, entry.getName());
					// Both streams are closed by copyStream after each entry, and no parent
					// directory is created for a file entry.
					copyInputStream(zipFile.getInputStream(entry), new BufferedOutputStream(new FileOutputStream(target)));
				}
			}
		}
		finally
		{
			zipFile.close();
		}

		return filename;
	}

	private static File resolveZipEntry(String destfile, String entryName) throws IOException
	{
		// Canonical forms resolve ".." and links, so an entry such as "../x" lands outside base
		// and is rejected; Path.startsWith compares whole name elements, so "/out2/x" does not
		// count as under "/out".
		File base = new File(destfile + PATH_SEPARATOR).getCanonicalFile();
		File target = new File(destfile + PATH_SEPARATOR + entryName).getCanonicalFile();
		if (!target.toPath().startsWith(base.toPath()))
		{
			throw new IOException("Zip entry is outside of the target directory: " + entryName);
		}
		return target;
	}


	public static void doDeleteEmptyDir(String dir)
	{
		// File.delete removes only an empty directory or a file; the outcome is reported on
		// standard output.
		boolean success = (new File(dir)).delete();
		if (success)
		{
			System.out.println("Successfully deleted empty directory: " + dir);
		}
		else
		{
			System.out.println("Failed to delete empty directory: " + dir);
		}
	}

	public static boolean deleteDir(File dir)
	{
		// Children are deleted depth-first before their parent; the first failure stops the walk,
		// leaving the entries already deleted gone, and a plain file is simply deleted.
		if (dir.isDirectory())
		{
			String[] children = dir.list();
			for (int i = 0; i < children.length; i++)
			{
				boolean success = deleteDir(new File(dir, children[i]));
				if (!success)
				{
					return false;
				}
			}
		}

		return dir.delete();
	}

	// for testing purpose--------------------//
	public static void main(String[] args)
	{
		// Prints the content type resolved for a ".gif" name.
		System.out.println(getContentType("a.gif"));
	}

}
