package style;

/**
 * Size of a stone's shape and of the hole in its middle (in dp), and the hole's colour.
 */
public class StoneStyle {
    public float shapeSize;
    public float holeRadius;
    public int holeColor;

    public float getShapeSize() {
        return shapeSize;
    }

    public float getHoleRadius() {
        return holeRadius;
    }

    public int getHoleColor() {
        return holeColor;
    }
}
