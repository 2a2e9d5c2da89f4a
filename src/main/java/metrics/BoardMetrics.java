package metrics;

/**
 * Size of the board being drawn: lines and the pixel distance between them.
 */
public class BoardMetrics {
    public int boardSize = 19;
    public float squareSize;
}
