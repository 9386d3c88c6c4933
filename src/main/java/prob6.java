/*
 * Traces a light beam through line-segment mirrors for each case in prob6.in and writes the
 * reflection count, final point and angle to prob6.out. Read loads the mirrors, start point and
 * heading into shared static fields. Process is then called repeatedly; each call moves the beam
 * to the nearest mirror ahead and turns its heading, until none is hit. Each hit is found by
 * solving a 2x2 system with ge and checking it in ValidIntersection.
 */
import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.PrintStream;
import java.text.DecimalFormat;
import java.util.StringTokenizer;

public class prob6 {
	public static BufferedReader in;
	public static PrintStream out;
	public static StringTokenizer st = new StringTokenizer("");

	public static MT[] Mirrors = new MT[10];
	public static int sz, ct;
	/**
	 * Beam position and heading in degrees; after each reflection they hold the hit point and
	 * outgoing angle.
	 */
	public static double sx, sy, sd;
	
	public static DecimalFormat df = new DecimalFormat();

	public static void main(String args[]) throws Exception {
		int caseNo = 0;
		df.setMinimumFractionDigits(2);
		df.setMaximumFractionDigits(2);
		in = new BufferedReader(new FileReader("prob6.in"));
		out = new PrintStream(new FileOutputStream("prob6.out"));
		
		while (Read()) {
			while (Process());
			out.print("Case " + (++caseNo) + ":  ");
			if (ct == 0)
				out.println("The beam is not reflected.");
			else {
				out.print("The beam is reflected from ");
				if (ct == 1)
					out.print("1 mirror");
				else
					out.print(ct + " mirrors");
				out.println(", leaving the last mirror");
				out.println("         at (" + df.format(sx) + "," + df.format(sy) + ") with an angle of " + df.format(sd) + " degrees.");
			}
			out.println();
		}
	}

	public static boolean Read() throws Exception {
		// A mirror count of zero ends the input.
		sz = Integer.parseInt(nextThing());
		if (sz == 0)
			return false;
		for (int m = 0; m < sz; m++) {
			Mirrors[m] = new MT();
			Mirrors[m].leftx = Double.parseDouble(nextThing());
			Mirrors[m].lefty = Double.parseDouble(nextThing());
			Mirrors[m].rightx = Double.parseDouble(nextThing());
			Mirrors[m].righty = Double.parseDouble(nextThing());
		}
		sx = Double.parseDouble(nextThing());
		sy = Double.parseDouble(nextThing());
		sd = Double.parseDouble(nextThing());
		ct = 0;
		return true;
	}

	// Gauss-Jordan elimination with partial pivoting on a 2x3 augmented matrix
	public static void ge(double[][] eqs) {
		int row = 0, col = 0;
		while (row < 2 && col < 3) {
			double max = Math.abs(eqs[row][col]);
			int which = row;
			for (int i = row+1; i < 2; i++) {
				if (Math.abs(eqs[i][col]) > max) {
					max = Math.abs(eqs[i][col]);
					which = i;
				}
			}
			// A near-zero column has no usable pivot, so the column is skipped and the same row
			// tries the next column.
			if (max <= 1E-5)
				col++;
			else {
				for (int j = col; j < 3; j++) {
					double t = eqs[row][j];
					eqs[row][j] = eqs[which][j];
					eqs[which][j] = t;
				}
				for (int j = col + 1; j < 3; j++)
					eqs[row][j] /= eqs[row][col];
				eqs[row][col] = 1;
				for (int i = 0; i < 2; i++)
					if (i != row) {
						for (int j = col + 1; j < 3; j++)
							eqs[i][j] -= eqs[i][col] * eqs[row][j];
						eqs[i][col] = 0;
					}
				row++;
			}
		}
	}

	public static boolean Process() {
		boolean have = false;
		int which = 0;
		double[][] q = new double[2][3];
		double t1 = 0, t2 = 0;
		// The rows solve sx + t1*cos = leftx + t2*(rightx - leftx), and likewise for y, for t1
		// (distance along the beam) and t2 (fraction along the mirror).
		for (int m = 0; m < sz; m++) {
			q[0][0] = Math.cos(sd * Math.PI/180);
			q[0][1] = Mirrors[m].leftx - Mirrors[m].rightx;
			q[0][2] = Mirrors[m].leftx - sx;
			q[1][0] = Math.sin(sd * Math.PI/180);
			q[1][1] = Mirrors[m].lefty - Mirrors[m].righty;
			q[1][2] = Mirrors[m].lefty - sy;
			ge(q);
			if (ValidIntersection(q)) {
				// The smallest valid t1 marks the first mirror the beam reaches.
				if (!have || q[0][2] < t1) {
					have = true;
					which = m;
					t1 = q[0][2];
					t2 = q[1][2];
				}
			}
		}
		if (!have)
			return false;
		sx = Mirrors[which].leftx + t2 * (Mirrors[which].rightx - Mirrors[which].leftx);
		sy = Mirrors[which].lefty + t2 * (Mirrors[which].righty - Mirrors[which].lefty);
		// Reflection maps heading d to twice the mirror angle minus d; a horizontal mirror turns
		// 30 degrees into -30, normalized below to 330.
		double dm = 2 * Math.atan2(Mirrors[which].righty - Mirrors[which].lefty, Mirrors[which].rightx - Mirrors[which].leftx) * 180/Math.PI;
		sd = dm - sd;
		while (sd < 0)
			sd += 360;
		while (sd >= 360)
			sd -= 360;
		ct++;
		return true;
	}
	
	public static boolean ValidIntersection(double[][] q) {
		// Both unknowns need pivots; a beam parallel to the mirror leaves q[1][1] unequal to 1.
		if (q[0][0] != 1 || q[1][1] != 1)
			return false;
		// t1 must exceed the tolerance so the mirror just left is not hit again.
		if (q[0][2] < 1E-5)
			return false;
		if (q[1][2] < -1E-5 || q[1][2] > 1 + 1E-5)
			return false;
		return true;
	}

	public static String nextThing() throws Exception {
		while (!st.hasMoreTokens())
			st = new StringTokenizer(in.readLine());
		return st.nextToken();
		}
}
