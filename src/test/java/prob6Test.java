/*
 * Checks the prob6 mirror-beam program in two ways: it runs prob6 as a separate JVM on a prob6.in
 * written to a temporary folder and compares prob6.out, and it calls ge, ValidIntersection and
 * Process directly, with Process reading and updating prob6's shared static fields.
 */
import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class prob6Test {
	@Rule
	public TemporaryFolder dir = new TemporaryFolder();

	@Test
	public void tracesEachCaseOfProb6In() throws Exception {
		File folder = dir.getRoot();
		// In case 3 the beam hits the nearer mirror at x=2 and not the one at x=10, and in case 4
		// the mirror at x=-2 lies behind the start, so it is not hit.
		Files.writeString(new File(folder, "prob6.in").toPath(),
			"1\n0 0 10 10\n0 5 0\n"
			+ "2\n4 -1 6 1\n4 9 6 11\n0 0 0\n"
			+ "2\n10 -5 10 5\n2 -5 2 5\n0 0 0\n"
			+ "3\n0 1 10 1\n5 1 5 10\n-2 -1 -2 1\n0 0 0\n"
			+ "0\n");
		// The temporary folder is the child's working directory, so prob6 reads and writes its
		// files there.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
			"-cp", System.getProperty("java.class.path"), "prob6")
			.directory(folder).inheritIO().start();
		boolean done = p.waitFor(20, TimeUnit.SECONDS);
		// The process is killed whether or not it finished, so a hung run cannot outlive the test.
		p.destroyForcibly();
		assertTrue("prob6 ended", done);
		assertEquals("Case 1:  The beam is reflected from 1 mirror, leaving the last mirror\n"
			+ "         at (5.00,5.00) with an angle of 90.00 degrees.\n\n"
			+ "Case 2:  The beam is reflected from 2 mirrors, leaving the last mirror\n"
			+ "         at (5.00,10.00) with an angle of 0.00 degrees.\n\n"
			+ "Case 3:  The beam is reflected from 1 mirror, leaving the last mirror\n"
			+ "         at (2.00,0.00) with an angle of 180.00 degrees.\n\n"
			+ "Case 4:  The beam is not reflected.\n\n",
			Files.readString(new File(folder, "prob6.out").toPath()));
	}

	@Test
	public void geSolvesOrLeavesSingularUnsolved() {
		// 2x+y=5 and x-y=1 reduce to x=2, y=1.
		double[][] q = {{2, 1, 5}, {1, -1, 1}};
		prob6.ge(q);
		assertArrayEquals(new double[] {1, 0, 2}, q[0], 1E-9);
		assertArrayEquals(new double[] {0, 1, 1}, q[1], 1E-9);
		double[][] s = {{1, 2, 3}, {2, 4, 6}};
		prob6.ge(s);
		assertFalse(prob6.ValidIntersection(s));
	}

	@Test
	public void validIntersectionBounds() {
		assertFalse(prob6.ValidIntersection(new double[][] {{1, 0, 0}, {0, 1, 0.5}}));
		// The second value is accepted slightly outside 0..1 but not 0.01 outside, and a first
		// value of 0 fails.
		assertTrue(prob6.ValidIntersection(new double[][] {{1, 0, 1}, {0, 1, -1E-6}}));
		assertTrue(prob6.ValidIntersection(new double[][] {{1, 0, 1}, {0, 1, 1 + 1E-6}}));
		assertFalse(prob6.ValidIntersection(new double[][] {{1, 0, 1}, {0, 1, -0.01}}));
		assertFalse(prob6.ValidIntersection(new double[][] {{1, 0, 1}, {0, 1, 1.01}}));
	}

	@Test
	public void outgoingAngleKeptInRange() {
		prob6.Mirrors[0] = new MT();
		prob6.Mirrors[0].leftx = 2;
		prob6.Mirrors[0].lefty = 5;
		prob6.Mirrors[0].rightx = 2;
		prob6.Mirrors[0].righty = -5;
		prob6.sz = 1;
		prob6.sx = 0;
		prob6.sy = 0;
		prob6.sd = 0;
		assertTrue(prob6.Process());
		assertEquals(180, prob6.sd, 1E-9);
		prob6.sx = 4;
		// -540 points the same way as 180, and the new angle is 0, not -360.
		prob6.sd = -540;
		assertTrue(prob6.Process());
		assertEquals(0, prob6.sd, 1E-9);
	}
}
