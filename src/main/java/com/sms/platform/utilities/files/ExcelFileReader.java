package com.sms.platform.utilities.files;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.poifs.filesystem.POIFSFileSystem;

/**
 * ExcelFileReader gives basic functionality to read the excel files. Perameterised constructor for passing excel file.It assumes that first
 * workspace is the main workspace.<br>
 * 
 */
@SuppressWarnings("unchecked")
public class ExcelFileReader{

	private POIFSFileSystem file = null;

	/**
	 * Constructor for ExcelFileReader.
	 * @param inputStream input stream of the excel file
	 * @exception java.io.IOException
	 * @see java.io.IOException
	 */
	public ExcelFileReader(InputStream inputStream) throws IOException
	{
		file = new POIFSFileSystem(inputStream);
	}

	/**
	 * Method to get all the rows from the first coulmn, and return an array of String. 
	 * For example if rows are (X,x,x), (Y,y,y, tt, xx), (Z, zz, zz) method 
	 * readRow("Y") will give (Y,y,y, tt, xx) return 
	 * @param firstCellValue the first cell of the row
	 * @return String[] of column values
	 * @exception IOException
	 * 
	 * @see java.io.IOException
	 */
	public synchronized String[] readRow(String firstCellValue) throws IOException 
	{
		String cellStr = "";
		String row_str[] = null;
		
		HSSFWorkbook workBook = new HSSFWorkbook (file);
	    HSSFSheet sheet = workBook.getSheetAt(0);
	    HSSFRow row;
	    HSSFCell cell ;
	    Iterator<HSSFRow> rows = sheet.rowIterator();
		
		while( rows.hasNext() ) {
			row = rows.next();												// get Row from the file
			Iterator<HSSFCell> cells = row.cellIterator();					// get the cells of the row
			if(cells.hasNext()){											// if it have first cell present
				cell = cells.next();
				cellStr = (cell.getRichStringCellValue()).getString().trim(); //first cell data
				
				if(firstCellValue.equals(cellStr)){						// if first cell matches the string
					List<String> values = new ArrayList<String>();
					values.add(cellStr);
					while( cells.hasNext() ) {
						cell = cells.next();							
						values.add((cell.getRichStringCellValue()).getString().trim());
					}
					row_str = values.toArray(new String[values.size()]);
					return row_str;
				}
				else{
					while( cells.hasNext() ) {
						cell = cells.next();
					}
				}
			}
		}
		
		return null;
	}

	/**
	 * Method which returns the value of a column with name columnName and in a row whose first cell is rowName
	 * @param rowName first cell value of the row to be checked
	 * @param columnName cell value of the column to be obtained
	 * @return value of the column and row
	 * @exception IOException
	 * @see java.io.IOException
	 */
	public synchronized String getValue(String rowName, String columnName) throws IOException
	{
		String value = null;
		
		HSSFWorkbook workBook = new HSSFWorkbook (file);
	    HSSFSheet sheet = workBook.getSheetAt(0);
	    HSSFRow row;
	    HSSFCell cell =null;
		Iterator<HSSFRow> rows = sheet.rowIterator();
		
		HSSFRow startRow = sheet.getRow(sheet.getFirstRowNum());

		Iterator<HSSFCell> firstRowcells = startRow.cellIterator();
		short i = startRow.getFirstCellNum();
		boolean found = false;

		if(firstRowcells.hasNext()){
			while( firstRowcells.hasNext() ) {

				cell = firstRowcells.next();

				if( cell != null && cell.getRichStringCellValue() != null  && cell.getRichStringCellValue().getString() != null && (cell.getRichStringCellValue().getString().trim()).equalsIgnoreCase(columnName.trim()) )
				{
					found = true;
					i = cell.getCellNum();
					break;
				}
			}
		}
		
		if(!found)
		{
			return value;
		}

		
		while( rows.hasNext() ) {
			 row = rows.next();
			 
			 if(row.getCell(row.getFirstCellNum()) != null && (row.getCell(row.getFirstCellNum()).getRichStringCellValue().getString().trim()).equalsIgnoreCase(rowName.trim()))
			 {
				cell = row.getCell(i);
				if(cell != null)
					value = cell.getRichStringCellValue().getString().trim();
				break;
			 }
		}
		
		return value;
	}
			
	/**
	 * Method to get all the rows from the first row, and return an array of String. 
	 * For example if rows are (X,x,x), (Y,y,y, tt, xx), (Z, zz, zz) method 
	 * readRow(1) will give (Y,y,y, tt, xx) return 
	 * @param rownum the row number
	 * @return String[] of column values
	 * @exception IOException
	 * 
	 * @see java.io.IOException
	 */
	public synchronized String[] readRow(int rownum) throws IOException 
	{
		String cellStr = "";
		String row_str[] = null;
		
		HSSFWorkbook workBook = new HSSFWorkbook (file);
	    HSSFSheet sheet = workBook.getSheetAt(0);
	    HSSFRow row = sheet.getRow(rownum);
	    HSSFCell cell ;

		Iterator<HSSFCell> cells = row.cellIterator();					// get the cells of the row
		if(cells.hasNext()){											// if it have first cell present
			cell = cells.next();
			cellStr = (cell.getRichStringCellValue()).getString().trim(); //first cell data
			List<String> values = new ArrayList<String>();
			values.add(cellStr);
			
			while( cells.hasNext() ) {
					cell = cells.next();							
					values.add((cell.getRichStringCellValue()).getString().trim());
			}
			row_str = values.toArray(new String[values.size()]);
			return row_str;
		}	
		
		return null;
	}
	
	/**
	 * Returns the zero index of the row whose first cell is the string parameter
	 * @param value First cell in the row to be found
	 * @return Row number of the row whose 0th index has the value paremetes, -1 if there is none
	 * @exception IOException
	 * @exception Exception
	 * @see java.io.IOException
	 */
	public synchronized int rowNumberForValue(String value) throws Exception{
		HSSFWorkbook workBook = new HSSFWorkbook (file);
	    HSSFSheet sheet = workBook.getSheetAt(0);
	    HSSFRow row;
	    
	    int i = -1;
	    
		Iterator<HSSFRow> rows = sheet.rowIterator();
		
		while( rows.hasNext() ) {
			 row = rows.next();
			 if(row != null && row.getCell(row.getFirstCellNum()) != null && row.getCell(row.getFirstCellNum()).getRichStringCellValue() != null && row.getCell(row.getFirstCellNum()).getRichStringCellValue().getString() != null && (row.getCell(row.getFirstCellNum()).getRichStringCellValue().getString().trim()).equalsIgnoreCase(value.trim()))
			 {
				i = row.getRowNum();
				break;
			 }
		}
		
		return i;
	}
	
	/**
	 * Returns the zero index of the column in the row passed, where value matches one of the cell value
	 * @param rowNum number of the row to be searched
	 * @param value cell value of the column
	 * @return Column number of the column, -1 if there is none
	 * @exception IOException
	 * @exception Exception 
	 * @see java.io.IOException
	 */
	public synchronized short columnNumberForValue(int rowNum, String value) throws Exception{
		HSSFWorkbook workBook = new HSSFWorkbook (file);
	    HSSFSheet sheet = workBook.getSheetAt(0);
	    HSSFRow row = sheet.getRow(rowNum);
	    
	    short i = -1;
	    
	    HSSFCell cell;
	    
		Iterator<HSSFCell> cells = row.cellIterator();
		
		while( cells.hasNext() ) {
			 cell = cells.next();
			 if(cell != null && cell.getRichStringCellValue() != null && cell.getRichStringCellValue().getString() != null && (cell.getRichStringCellValue().getString().trim()).equalsIgnoreCase(value.trim()))
			 {
				i = cell.getCellNum();
				break;
			 }
		}
		
		return i;
	}
	
	/**
	 * This method releases the reference to the read file 
	 *
	 */
	public synchronized void clean()
	{
		file = null;
	}
	
	
	/**
	 * Returns the value in String Array 0. Display name 1. Tags 2. Description
	 * @param dependentName Name of the var
	 * @param localeName locale name of the content file
	 * @return Value of the content file
	 * @exception IOException
	 * @exception Exception
	 * @see java.io.IOException
	 */
	@SuppressWarnings("unused")
	public String[] readContentFile(String dependentName, String localeName) throws Exception {
		HSSFWorkbook workBook = new HSSFWorkbook (file);
	    HSSFSheet sheet = workBook.getSheetAt(0);
	    int rowIndex;
	    short columnIndex;
	    
	    rowIndex = this.rowNumberForValue(dependentName);
	    columnIndex = this.columnNumberForValue(sheet.getFirstRowNum(), localeName);
	    
	    HSSFRow dependentRow;
	    String displayName = null,tags = null,desc = null;
	    
	    dependentRow = sheet.getRow(rowIndex);
	    
	    if(dependentRow != null && columnIndex >= 0)
	    {
		    if(dependentRow.getCell(columnIndex) != null && dependentRow.getCell(columnIndex).getRichStringCellValue() != null)
		    	displayName = (dependentRow.getCell(columnIndex).getRichStringCellValue().getString()).trim();
		    
		    if(dependentRow.getCell((short)(columnIndex + 1)) != null && dependentRow.getCell((short)(columnIndex + 1)).getRichStringCellValue() != null)
		    	tags = (dependentRow.getCell((short)(columnIndex + 1)).getRichStringCellValue().getString()).trim();
		    
		    if(dependentRow.getCell((short)(columnIndex + 2)) != null && dependentRow.getCell((short)(columnIndex + 2)).getRichStringCellValue() != null)
		    	desc = (dependentRow.getCell((short)(columnIndex + 2)).getRichStringCellValue().getString()).trim();
	    }
	    
	    String[] details = new String[3];
		details[0] = displayName;
		details[1] = tags;
		details[2] = desc;
		
		return details;
	}

}
