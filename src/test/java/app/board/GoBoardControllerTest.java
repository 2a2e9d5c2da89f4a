/*
 * Checks board rules on a real BoardView under Robolectric. Each rules test builds an activity and
 * a themed 9×9 board, resets a GoBoardController onto it and plays moves given as point indices.
 * It then checks stone values (1 black, -1 white, 0 empty), move counts and the next colour. The
 * SGF tests check parsed fields, a written record read back, and tolerance of marks and Windows
 * line endings. The drawing tests read pixels from a bitmap the view drew into.
 */
package app.board;

import static org.junit.Assert.*;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.selsato.kids.view.board.boardview.BoardView;
import com.selsato.kids.view.board.stone.Stone;
import com.selsato.kids.view.board.stone.StoneCoord;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import app.game.MoveList;
import app.game.SgfParser;
import app.theme.CartoonTheme;
import cache.BitmapCache;

/**
 * Native graphics mode makes Canvas drawing produce real pixels, which the two drawing tests read
 * back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
/** The board rules that every game screen rests on: capture, suicide, ko, pass and undo; SGF read and write; drawing. */
public class GoBoardControllerTest {
    /**
     * Point index on a 9×9 board, row by row: p(1, 0) is 1, p(0, 1) is 9, p(8, 8) is 80.
     */
    static int p(int x, int y) { return x + y * 9; }

    BoardView board(Activity a) {
        BoardView bv = new BoardView(a);
        bv.setBoardSize(9);
        bv.setGoTheme(new CartoonTheme(new BitmapCache(a, 8 << 20)));
        return bv;
    }

    @Test
    public void rules() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        BoardView bv = board(a);
        GoBoardController c = new GoBoardController();
        c.reset(bv);
        // black surrounds white at (1,0): B(0,0) W(1,0) B(2,0) W(8,8) B(1,1) captures
        assertTrue(c.tryPlayMove(a, bv, "" + p(0, 0)));
        assertTrue(c.tryPlayMove(a, bv, "" + p(1, 0)));
        assertTrue(c.tryPlayMove(a, bv, "" + p(2, 0)));
        assertTrue(c.tryPlayMove(a, bv, "" + p(8, 8)));
        assertTrue(c.tryPlayMove(a, bv, "" + p(1, 1)));
        // White (1,0) lost its last liberty to black (1,1), leaving four stones, and its point now
        // reads 0.
        assertEquals(4, c.getBoardStones().size());
        assertEquals(0, c.getStoneValue(1, 0));
        // white playing back into (1,0) is suicide
        assertFalse(c.tryPlayMove(a, bv, "" + p(1, 0)));
        assertFalse(c.tryPlayMove(a, bv, "" + p(0, 0))); // occupied
        assertTrue(c.pass(bv));
        // Five moves plus the pass make 6; the two refused moves add nothing.
        assertEquals(6, c.getMoveTotal());
        // Undoing the pass and black (1,1) brings back the captured white stone at (1,0), which
        // reads -1 again.
        assertTrue(c.undoMoves(bv, 2));
        assertEquals(4, c.getMoveTotal());
        assertEquals(-1, c.getStoneValue(1, 0));
    }

    @Test
    public void reviewExitRestoresTheGame() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        BoardView bv = board(a);
        GoBoardController c = new GoBoardController();
        c.reset(bv);
        // black passes, white plays (0,0); a try move in review is dropped on exit
        assertTrue(c.pass(bv));
        assertTrue(c.tryPlayMove(a, bv, "" + p(0, 0)));
        // Review starts from the game's two moves; black's try at (4,4) exists only inside review.
        c.enterReview(a, bv);
        assertTrue(c.tryPlayMove(a, bv, "" + p(4, 4)));
        c.exitReview(a, bv);
        assertEquals(2, c.getMoveTotal());
        assertEquals(-1, c.getStoneValue(0, 0));
        assertEquals(0, c.getStoneValue(4, 4));
        // After black's pass and white (0,0), black is to move again, so the next colour is 1.
        assertEquals(1, c.getNextColor());
    }

    @Test
    public void ko() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        BoardView bv = board(a);
        GoBoardController c = new GoBoardController();
        c.reset(bv);
        // a ko at (1,1)/(2,1)
        String[] seq = {"" + p(1, 0), "" + p(2, 0), "" + p(0, 1), "" + p(3, 1), "" + p(1, 2), "" + p(2, 2), "" + p(2, 1), "" + p(1, 1)};
        // Black ends on (1,0), (0,1), (1,2), (2,1) and white on (2,0), (3,1), (2,2), (1,1).
        // White's last move takes black (2,1), which had no other liberty.
        for (String s : seq) assertTrue(s, c.tryPlayMove(a, bv, s));
        // white at (1,1) captured black (2,1)
        assertEquals(0, c.getStoneValue(2, 1));
        // black retakes immediately at (2,1): ko, refused
        assertFalse(c.tryPlayMove(a, bv, "" + p(2, 1)));
        // Black plays elsewhere and white answers. After that the retake at (2,1) is allowed and
        // captures white (1,1), whose only liberty it was.
        assertTrue(c.tryPlayMove(a, bv, "" + p(8, 8)));
        assertTrue(c.tryPlayMove(a, bv, "" + p(8, 7)));
        assertTrue(c.tryPlayMove(a, bv, "" + p(2, 1)));
        assertEquals(0, c.getStoneValue(1, 1));
    }

    @Test
    public void sgfAndDraw() {
        String sgf = "(;GM[1]SZ[9]PB[Black]PW[White]RE[B+R]KM[7.5]AB[aa][bb]AW[cc]C[root];B[dd]C[first];W[ee](;B[ff];W[gg])(;B[fg]))";
        SgfParser parser = new SgfParser(sgf, true, 9);
        assertEquals("Black", parser.blackPlayer);
        assertEquals("White", parser.whitePlayer);
        assertEquals("B+R", parser.result);
        assertEquals("7.5", parser.komi);
        // SGF letters become indices: aa is 0, bb is 1 + 1 × 9 = 10, cc is 20.
        assertEquals("0,10", parser.addBlackPoints);
        assertEquals("20", parser.addWhitePoints);
        // Both the B and W trunk moves, dd and ee, appear as 30 and 40; the moves inside the two
        // branches do not.
        assertEquals("30,40", parser.blackMoves);
        assertEquals(2, parser.getTree().getChildren().size());
        // The first branch's first stone is B[ff], and its getComment gives 50, the same as p(5,
        // 5).
        assertEquals("" + p(5, 5), parser.getTree().getChildren().get(0).getStones().get(0).getComment());
        assertEquals("first", parser.getComment());
        assertEquals("9", SgfParser.getBoardSize(sgf));
        MoveList ml = new MoveList();
        // The written record carries the setup stones and moves 30,40; parsing it again must give
        // the same moves.
        String out = ml.buildSgf(9, "chinese", "B", "[aa][bb]", "[cc]", "Black", "White", "", "", "B+R", 7.5f, 0, "30,40");
        SgfParser back = new SgfParser(out, true, 9);
        assertEquals("30,40", back.blackMoves);

        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        BoardView bv = board(a);
        a.setContentView(bv);
        GoBoardController c = new GoBoardController();
        c.reset(bv);
        // Passes "0,10,-1,20": the black setup points, then -1, then the white ones.
        c.setupStones(a, bv, parser.addBlackPoints + ",-1," + parser.addWhitePoints);
        c.playMoves(a, bv, parser.blackMoves);
        // Three setup stones plus two moves make five.
        assertEquals(5, c.getBoardStones().size());
        bv.measure(View.MeasureSpec.makeMeasureSpec(450, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(450, View.MeasureSpec.EXACTLY));
        bv.layout(0, 0, 450, 450);
        Bitmap bmp = Bitmap.createBitmap(450, 450, Bitmap.Config.ARGB_8888);
        bv.draw(new Canvas(bmp));
        Stone s = c.getBoardStones().get(0);
        View sv = bv.getStoneView(s);
        // Centre of the first stone's own view, in board pixels.
        int cx = sv.getLeft() + sv.getWidth() / 2, cy = sv.getTop() + sv.getHeight() / 2;
        int px = bmp.getPixel(cx, cy);
        // The low byte of the ARGB pixel is blue; below 0x40 means the stone's centre came out
        // dark.
        assertTrue((px & 0xff) < 0x40);
    }

    @Test
    public void sgfMarksAndLineEndings() {
        // a cross-mark list after the setup stones adds no stone; a triangle list before them drops none
        assertEquals("0", new SgfParser("(;SZ[9]AB[aa]MA[bb][cc];B[dd])", true, 9).addBlackPoints);
        assertEquals("0,10", new SgfParser("(;SZ[9]TR[ee][ff]AB[aa][bb];B[dd])", true, 9).addBlackPoints);
        // a file saved with Windows line endings keeps its moves
        assertEquals("30,40", new SgfParser("(;SZ[9]AB[aa]\r\n;B[dd]\r\n;W[ee])", true, 9).blackMoves);
        // a mark list whose entries are all single letters marks no point
        assertEquals("", SgfParser.parseCoordList(SgfParser.getTriangleMark("(;SZ[9]TR{A,B};B[dd])"), 9));
    }

    @Test
    public void boardDrawsWithoutASetTheme() {
        Activity a = Robolectric.buildActivity(Activity.class).setup().get();
        BoardView bv = new BoardView(a);
        bv.measure(View.MeasureSpec.makeMeasureSpec(450, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(450, View.MeasureSpec.EXACTLY));
        bv.layout(0, 0, 450, 450);
        Bitmap bmp = Bitmap.createBitmap(450, 450, Bitmap.Config.ARGB_8888);
        bv.draw(new Canvas(bmp));
        // With neither setBoardSize nor setGoTheme the view still paints: a pixel near the corner
        // is not 0, the fully transparent value.
        assertNotEquals(0, bmp.getPixel(5, 5));
    }

    @Test
    public void stoneSerializes() throws Exception {
        Stone s = new Stone();
        s.stoneCoord = new StoneCoord(2, 3, 9);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new ObjectOutputStream(out).writeObject(s);
        Stone back = (Stone) new ObjectInputStream(new ByteArrayInputStream(out.toByteArray())).readObject();
        // StoneCoord(2, 3, 9) survives serialization and still gives index 21.
        assertEquals("" + p(2, 3), back.stoneCoord.toSituation());
    }
}
