/*
 * Builds a one-sheet .xls workbook in memory with POI from a grid of strings, then reads it back
 * through ExcelFileReader. Cells are found by text: column 0 holds the row keys and row 0 the
 * column headers, so getValue combines a key with a header. The expected header match in getValue
 * ignores case ("tags" finds "Tags"). The gap test checks that absent rows and cells do not shift
 * the positions reported, and that a comma stays inside its cell's value.
 */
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
 * ExcelFileReader over an .xls stream written here with POI.
 */
public class ExcelFileReaderTest {

	/**
	 * Row 0 is the header row and column 0 holds each row's key.
	 */
	static final String[][] CELLS = { { "Key", "en", "Tags", "Desc" }, { "greeting", "Hello", "hi", "A greeting" },
			{ "farewell", "Bye", "bye", "A farewell" } };

	ExcelFileReader reader;

	@Before
	public void writeWorkbook() throws Exception {
		// Rebuilt before each test, so no reader is shared between tests.
		reader = readerOf(CELLS);
	}

	/** A null row or cell is left out of the sheet. */
	static ExcelFileReader readerOf(String[][] cells) throws Exception {
		HSSFWorkbook workbook = new HSSFWorkbook();
		HSSFSheet sheet = workbook.createSheet("content");
		for (int r = 0; r < cells.length; r++) {
			// A null row is never created, leaving a gap in the sheet's row numbers, and the row
			// != null guard skips its cells.
			HSSFRow row = cells[r] == null ? null : sheet.createRow(r);
			for (int c = 0; row != null && c < cells[r].length; c++) {
				// A null cell is not created, so later cells keep their column index.
				if (cells[r][c] != null)
					row.createCell(c).setCellValue(new HSSFRichTextString(cells[r][c]));
			}
		}
		// The workbook is written out to bytes so the reader gets a stream, just as it would from
		// a file.
		ByteArrayOutputStream xls = new ByteArrayOutputStream();
		workbook.write(xls);
		return new ExcelFileReader(new ByteArrayInputStream(xls.toByteArray()));
	}

	@Test
	public void rowsValuesAndPositionsAreRead() throws Exception {
		assertArrayEquals(CELLS[2], reader.readRow("farewell"));
		assertArrayEquals(CELLS[1], reader.readRow(1));
		assertEquals("bye", reader.getValue("farewell", "tags"));
		assertEquals(2, reader.rowNumberForValue("farewell"));
		assertEquals(2, reader.columnNumberForValue(0, "Tags"));
		// readContentFile is expected to return the cells from the named column to the row's end:
		// "en" is column 1, giving Hello, hi, A greeting.
		assertArrayEquals(new String[] { "Hello", "hi", "A greeting" }, reader.readContentFile("greeting", "en"));
	}

	@Test
	public void anUnknownRowOrColumnGivesNull() throws Exception {
		assertNull(reader.readRow("nothing"));
		assertNull(reader.getValue("farewell", "fr"));
		assertNull(reader.getValue("nothing", "en"));
	}

	@Test
	public void missingRowsAndCellsAndCommasInACellKeepPositionsAndValues() throws Exception {
		// row 1, the header's cell 1 and the greeting's tags are missing
		ExcelFileReader gaps = readerOf(new String[][] { { "Key", null, "en", "Tags", "Desc" }, null,
				{ "greeting", "x", "Hello, world", null, "A greeting" } });
		// Row 1 is absent, yet greeting is at 2: positions are sheet row numbers, not counts of
		// the rows present.
		assertEquals(2, gaps.rowNumberForValue("greeting"));
		assertEquals(-1, gaps.rowNumberForValue("nothing"));
		// The header's cell 1 is missing, and "Tags" still reports column 3.
		assertEquals(3, gaps.columnNumberForValue(0, "Tags"));
		assertEquals(-1, gaps.columnNumberForValue(0, "fr"));
		assertEquals("Hello, world", gaps.getValue("greeting", "en"));
		assertNull(gaps.getValue("greeting", "tags"));
		String[] greeting = { "greeting", "x", "Hello, world", "A greeting" };
		// readRow leaves out the missing tags cell, so five columns give four values.
		assertArrayEquals(greeting, gaps.readRow("greeting"));
		assertArrayEquals(greeting, gaps.readRow(2));
		// Here the missing cell keeps its place as null, covering columns 2 to 4.
		assertArrayEquals(new String[] { "Hello, world", null, "A greeting" }, gaps.readContentFile("greeting", "en"));
		// An unknown column or key gives an all-null array of the same length, not null.
		assertArrayEquals(new String[3], gaps.readContentFile("greeting", "fr"));
		assertArrayEquals(new String[3], gaps.readContentFile("nothing", "en"));
	}
}
