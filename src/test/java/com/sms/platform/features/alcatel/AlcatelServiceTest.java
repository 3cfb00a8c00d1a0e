/*
 * Drives the alcatel service against the database and checks both its status codes and what it
 * reads back. The codes are 200 for success, 100 for a duplicate, 300 for missing or blank input,
 * 400 for not found and -1 for failure. Generated ids restart at 1 before each test, so asserts
 * can name ids such as 1L and 2L. Two helpers support the tests: one adds three employees, the
 * other reduces a queue to its receivers.
 */
package com.sms.platform.features.alcatel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.sms.platform.Tables;
import com.sms.platform.features.alcatel.model.Employee;
import com.sms.platform.features.alcatel.model.Sms;
import com.sms.platform.features.alcatel.service.AlcatelService;
import com.sms.platform.features.alcatel.service.impl.AlcatelServiceImpl;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * Questions, responses, the SMS queue, employees and the bulk load through AlcatelService, each
 * test from empty tables.
 */
public class AlcatelServiceTest {

	AlcatelService service = AlcatelService.getInstance();
	/**
	 * ISO dates as text (yyyy-MM-dd); the span from yesterday to tomorrow holds every row received
	 * today, whatever the clock time.
	 */
	String yesterday = LocalDate.now().minusDays(1).toString(), tomorrow = LocalDate.now().plusDays(1).toString();

	@Before
	public void startFromEmptyTables() {
		// Truncation resets the auto-increment counters, which the asserts on question ids 1 and 2
		// depend on.
		Tables.clear("questions", "request", "to_send", "emp_base");
	}

	/**
	 * E1 and E2 share Delhi, RSD and Acme India but differ in location (Gurgaon, Noida). E3 shares
	 * Noida with E2 and has an empty legal entity, which the queue and list checks rely on.
	 */
	private void addEmployees() {
		service.addEmployee("E1", "Asha", "Delhi", "Gurgaon", "Engineer", "RSD", "9810000001", "Acme India");
		service.addEmployee("E2", "Ravi", "Delhi", "Noida", "Manager", "RSD", "9810000002", "Acme India");
		service.addEmployee("E3", "Mina", "Mumbai", "Noida", "Engineer", "Sales", "9820000003", "");
	}

	/**
	 * Keeps queue order, so comparing the result with a list checks both who is queued and in what
	 * order.
	 */
	private static List<String> receivers(List<Sms> queue) {
		List<String> receivers = new ArrayList<String>();
		for (Sms sms : queue) {
			receivers.add(sms.getReciever());
		}
		return receivers;
	}

	@Test
	public void theLatestQuestionAndThePagedLogAreRead() {
		assertEquals(200, service.addQuestion("Lunch?", "Yes", "No", "Maybe", ""));
		assertEquals(200, service.addQuestion("Coffee?", "Tea", "Coffee", "", ""));
		// empty options C and D come back as null
		assertArrayEquals(new Object[] { 2L, "Coffee?", "Tea", "Coffee", null, null }, service.getQuestion());
		// newest first; both were created in the same second here, so their order is open
		List<Object[]> log = service.getQuestionLog(0, 10);
		assertEquals(2, log.size());
		// Picks the row whose id, in column 0, is 1, whichever position it took.
		Object[] lunch = log.get(0)[0].equals(1L) ? log.get(0) : log.get(1);
		// Columns 2 to 6 hold the question and its four options. Unlike getQuestion, the log keeps
		// the empty option D as empty text.
		assertEquals(Arrays.asList("Lunch?", "Yes", "No", "Maybe", ""), Arrays.asList(lunch).subList(2, 7));
		// The first argument is a row offset, not a page number: offset 1 with limit 10 leaves one
		// of the two rows.
		assertEquals(1, service.getQuestionLog(1, 10).size());
	}

	@Test
	public void responsesAreReadBackAsMisWithFiltersAndPaging() {
		assertEquals(200, service.addRequest(1L, "9810000001", "A", "optionA"));
		assertEquals(200, service.addRequest(1L, "9810000002", "B", "optionB"));
		assertEquals(200, service.addRequest(2L, "9810000001", "B", "optionB"));
		// Arguments are from date, to date, number, option, question id, offset and limit. Null
		// turns a filter off, so all three rows match.
		List<Object[]> mis = service.getMis(yesterday, tomorrow, null, null, null, 0, 10);
		assertEquals(3, mis.size());
		Object[] first = mis.get(0);
		// Row layout is question id, receive date, number, response, option.
		assertEquals(Arrays.asList(1L, "9810000001", "A", "optionA"), Arrays.asList(first[0], first[2], first[3], first[4]));
		// The receive date is text whose first ten characters are today's ISO date.
		assertEquals(LocalDate.now().toString(), ((String) first[1]).substring(0, 10));

		assertEquals(2, service.getMis(yesterday, tomorrow, "9810000001", null, null, 0, 10).size());
		assertEquals(2, service.getMis(yesterday, tomorrow, null, "optionB", null, 0, 10).size());
		// Filters combine: only the third request has number 9810000001, optionB and question 2.
		assertEquals(1, service.getMis(yesterday, tomorrow, "9810000001", "optionB", 2L, 0, 10).size());
		// Offset 1 skips the first of the three rows, leaving 2.
		assertEquals(2, service.getMis(yesterday, tomorrow, null, null, null, 1, 10).size());
		// A span starting tomorrow excludes everything received today.
		assertEquals(0, service.getMis(tomorrow, tomorrow, null, null, null, 0, 10).size());
	}

	@Test
	public void smsAreQueuedForMatchingEmployeesAndMarkedSent() {
		assertEquals(200, service.addSms("Hello", "9810000009", "ADMIN"));
		addEmployees();
		// Arguments are message, sender, location, function, employee id and legal entity. Null
		// matches anyone, so RSD plus Acme India selects E1 and E2.
		assertEquals(200, service.insertInQueue("Meeting at 5", "HR", null, "RSD", null, "Acme India"));
		// All non-null filters must match: Noida alone fits E2 and E3, and adding E3 leaves only
		// 9820000003.
		assertEquals(200, service.insertInQueue("Noida party", "HR", "Noida", null, "E3", null));
		List<Sms> queue = service.getQueuedSms(10);
		// The directly added message comes first, then the queued ones in insertion order.
		assertEquals(Arrays.asList("9810000009", "9810000001", "9810000002", "9820000003"), receivers(queue));
		assertEquals("Noida party", queue.get(3).getMsg());
		// The argument caps how many messages come back.
		assertEquals(2, service.getQueuedSms(2).size());

		// Marking the first message as sent (1) removes it from what getQueuedSms returns.
		assertEquals(200, service.updateSms(queue.get(0).getId(), 1));
		assertEquals(Arrays.asList("9810000001", "9810000002", "9820000003"), receivers(service.getQueuedSms(10)));
	}

	@Test
	public void aQueueRequestOrUpdateWithoutItsValuesIsRefused() {
		addEmployees();
		// A null message or a null sender is refused with 300 and queues nothing, as the empty
		// queue checked below confirms.
		assertEquals(300, service.insertInQueue(null, "HR", null, null, null, null));
		assertEquals(300, service.insertInQueue("Hello", null, null, null, null, null));
		// No id to update gives 300 as well.
		assertEquals(300, service.updateSms(null, 1));
		assertEquals(0, service.getQueuedSms(10).size());
	}

	@Test
	public void employeesAreAddedSearchedUpdatedAndListed() {
		addEmployees();
		// A second E1 is refused with 100, and the stored Asha is kept.
		assertEquals(100, service.addEmployee("E1", "Other", "", "", "", "", "", ""));
		assertEquals("Asha", service.getEmployeeDetails("E1").getEmpName());
		// An unknown id gives null, not an exception.
		assertNull(service.getEmployeeDetails("E9"));

		assertEquals(200, service.updateEmployeeDetails("E1", "Asha K", "Delhi", "Delhi", "Lead", "RSD", "9810000011", "Acme India"));
		Employee asha = service.getEmployeeDetails("E1");
		assertEquals(Arrays.asList("Asha K", "Delhi", "Lead", "9810000011"),
				Arrays.asList(asha.getEmpName(), asha.getLocation(), asha.getDesignation(), asha.getMsisdn()));
		// Updating an unknown id gives 400.
		assertEquals(400, service.updateEmployeeDetails("E9", "x", "x", "x", "x", "x", "x", "x"));
		// a name too long for its column fails at the commit: the update is rolled back and reported as failed
		assertEquals(-1, service.updateEmployeeDetails("E1", "A".repeat(300), "Delhi", "Delhi", "Lead", "RSD", "9810000011", "Acme India"));
		assertEquals("Asha K", service.getEmployeeDetails("E1").getEmpName());

		// Search answers 200 when found, 400 when not, and 300 when the id is blank after
		// trimming.
		assertEquals(200, service.searchEmployeeByEmpId("E2"));
		assertEquals(400, service.searchEmployeeByEmpId("E9"));
		assertEquals(300, service.searchEmployeeByEmpId(" "));

		// Values are distinct: E1's location changed from Gurgaon to Delhi, so Gurgaon is gone,
		// and Noida appears once for E2 and E3.
		assertEquals(Arrays.asList("Delhi", "Noida"), service.getEmpLocations());
		// RSD appears once, although two employees hold it.
		assertEquals(Arrays.asList("RSD", "Sales"), service.getEmpFunctions());
		assertEquals(Arrays.asList("E1", "E2", "E3"), service.getEmpIds());
		// blank values are left out
		assertEquals(Arrays.asList("Acme India"), service.getEmpLegalEntities());
	}

	@Test
	public void mainAddsAnEmployee() {
		// main takes no arguments and leaves an employee with id 12345 behind.
		AlcatelServiceImpl.main(new String[0]);
		assertEquals(200, service.searchEmployeeByEmpId("12345"));
	}

	@Test
	public void employeesAreBulkLoadedFromACsvFile() throws Exception {
		// a quote in the path is part of the file's name
		File csv = File.createTempFile("staff's employees", ".csv");
		csv.deleteOnExit();
		// Two rows in the order of Employee's constructor fields, every value quoted and every
		// line ended by CRLF.
		Files.write(csv.toPath(), ("\"E7\",\"Kiran\",\"Delhi\",\"Noida\",\"Engineer\",\"RSD\",\"9810000007\",\"Acme India\"\r\n"
				+ "\"E8\",\"Lata\",\"Mumbai\",\"Powai\",\"Manager\",\"Sales\",\"9820000008\",\"Acme India\"\r\n").getBytes(StandardCharsets.UTF_8));
		// the database server reads the file itself
		csv.setReadable(true, false);
		// 200 after loading; both rows then appear with their ids and locations.
		assertEquals(200, service.bulkInsert(csv.getAbsolutePath()));
		assertEquals(Arrays.asList("E7", "E8"), service.getEmpIds());
		assertEquals("Powai", service.getEmployeeDetails("E8").getLocation());
	}

	@Test
	public void aFailedBulkLoadIsReported() {
		// A path that does not exist gives -1, and no employee row is left behind.
		assertEquals(-1, service.bulkInsert("/nonexistent/employees.csv"));
		assertEquals(0, service.getEmpIds().size());
	}
}
