package com.sms.platform.utilities.files;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.apache.poi.hssf.usermodel.HSSFRichTextString;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Before;
import org.junit.Test;

/**
 * J17: ExcelFileReader over an .xls stream written here with POI.
 */
public class ExcelFileReaderTest {

	static final String[][] CELLS = { { "Key", "en", "Tags", "Desc" }, { "greeting", "Hello", "hi", "A greeting" },
			{ "farewell", "Bye", "bye", "A farewell" } };

	ExcelFileReader reader;

	@Before
	public void writeWorkbook() throws Exception {
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet("content");
		for (int r = 0; r < CELLS.length; r++) {
			HSSFRow row = sheet.createRow(r);
			for (int c = 0; c < CELLS[r].length; c++) {
				row.createCell(c).setCellValue(new HSSFRichTextString(CELLS[r][c]));
			}
		}
		ByteArrayOutputStream xls = new ByteArrayOutputStream();
		workbook.write(xls);
		reader = new ExcelFileReader(new ByteArrayInputStream(xls.toByteArray()));
	}

	@Test
	public void rowsValuesAndPositionsAreRead() throws Exception {
		assertArrayEquals(CELLS[2], reader.readRow("farewell"));
		assertArrayEquals(CELLS[1], reader.readRow(1));
		assertEquals("bye", reader.getValue("farewell", "tags"));
		assertEquals(2, reader.rowNumberForValue("farewell"));
		assertEquals(2, reader.columnNumberForValue(0, "Tags"));
		assertArrayEquals(new String[] { "Hello", "hi", "A greeting" }, reader.readContentFile("greeting", "en"));
	}

	@Test
	public void anUnknownRowOrColumnGivesNull() throws Exception {
		assertNull(reader.readRow("nothing"));
		assertNull(reader.getValue("farewell", "fr"));
		assertNull(reader.getValue("nothing", "en"));
	}
}
