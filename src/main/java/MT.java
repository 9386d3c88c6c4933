/**
 * Plain holder for one mirror segment's two endpoint coordinates.
 */
class MT {
	public double leftx, lefty;
	public double rightx, righty;
}
