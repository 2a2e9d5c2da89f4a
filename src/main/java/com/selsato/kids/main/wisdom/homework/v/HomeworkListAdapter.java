/*
 * Binds each exercise card in the homework grid: number, level name, a correctness mark and a
 * thumbnail board drawn from the exercise's SGF content. Card height is tied to the list's
 * measured height so that two rows of cards fill it. fillStones decodes the SGF setup stones into
 * a square grid. Their bounding box then sets the isRight and isBottom flags passed to applyScale.
 */
package com.selsato.kids.main.wisdom.homework.v;

import android.text.TextUtils;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.selsato.b_applib.recycle_adapter.adapter.quick.BaseSelsatoQuickAdapter;
import com.selsato.kids.R;
import com.selsato.kids.main.wisdom.homework.m.ExerciseEntity;
import com.selsato.kids.view.board.boardview.DisplayBoardView;
import app.game.SgfParser;

public class HomeworkListAdapter extends BaseSelsatoQuickAdapter<ExerciseEntity.ExerciseBean> {

    @Override
    public int getLayout() {
        return R.layout.view_homework_list;
    }

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ExerciseEntity.ExerciseBean item) {
        if (item == null) return;

        // The height is 0 before the RecyclerView is laid out, and cards then keep their layout
        // height; otherwise each card takes 49% of it, e.g. 1000px gives 490px.
        int recyclerHeight = getRecyclerView().getHeight();
        if (recyclerHeight != 0) {
            ConstraintLayout layout = (ConstraintLayout) holder.getView(R.id.home_work_list_grid_layout);
            ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
            layoutParams.height = (int) (recyclerHeight * 0.49);
            layout.setLayoutParams(layoutParams);
        }

        holder.setText(R.id.home_work_list_grid_title, "第" + item.exerciseNo + "题");
        holder.setText(R.id.home_work_list_grid_subtitle, item.exerciseLevelName);

        AppCompatImageView correctBtn = (AppCompatImageView) holder.getView(R.id.home_work_list_grid_correct_img);
        // correct is a nullable Boolean: null shows the not-attempted icon, while true and false
        // show the right and wrong icons.
        if (item.correct == null) correctBtn.setImageResource(R.mipmap.work_no_con);
        else if (item.correct) correctBtn.setImageResource(R.mipmap.work_correct);
        else correctBtn.setImageResource(R.mipmap.work_error);

        DisplayBoardView display = (DisplayBoardView) holder.getView(R.id.home_work_list_grid_display);
        if (!TextUtils.isEmpty(item.exerciseContent)) {
            // 19 is the fallback when the SGF size cannot be parsed; the exception is only
            // printed.
            int boarSize = 19;
            try {
                boarSize = Integer.parseInt(SgfParser.getBoardSize(item.exerciseContent));
            } catch (Exception e) {
                e.printStackTrace();
            }
            display.setBoardSize(boarSize);
            display.requestLayout();
            display.resetStoneData();
            // Newlines, carriage returns, backslashes and spaces are stripped before parsing.
            String sgfSteps = item.exerciseContent.replaceAll("[\n\\\\ \r]", "");
            SgfParser sgfParser = new SgfParser(sgfSteps, false, boarSize);
            // Cells hold 1 for black, -1 for white and 0 for empty.
            int[][] chessData = new int[boarSize][boarSize];
            if (sgfParser.getAddBlackPoints() != null) {
                fillStones(boarSize, chessData, sgfParser.getAddBlackPoints(), 1);
            }
            if (sgfParser.getAddWhitePoints() != null) {
                fillStones(boarSize, chessData, sgfParser.getAddWhitePoints(), -1);
            }

            // Min starts at the board size and max at 0, so the first stone sets both; with no
            // stones they stay inverted.
            int minRow = boarSize;
            int maxRow = 0;
            int minCol = boarSize;
            int maxCol = 0;
            for (int i = 0; i < boarSize; i++) {
                for (int j = 0; j < boarSize; j++) {
                    if (chessData[i][j] != 0) {
                        if (i < minRow) {
                            minRow = i;
                        }
                        if (i > maxRow) {
                            maxRow = i;
                        }
                        if (j < minCol) {
                            minCol = j;
                        }
                        if (j > maxCol) {
                            maxCol = j;
                        }
                    }
                }
            }
            boolean isRight = false;
            boolean isBottom = false;

            int rows = 0;
            // With size 19 and stones only at first indices 12 to 16, maxRow 16 exceeds 19 - 12 =
            // 7, so isRight is set.
            if (maxRow > boarSize - minRow) {
                isRight = true;
                rows = Math.max(0, boarSize - minRow);
            } else {
                rows = Math.max(0, maxRow);
            }

            // The same test on the second index sets isBottom, e.g. stones at 2 to 5 give 5 > 17,
            // false.
            if (maxCol > boarSize - minCol) {
                isBottom = true;
                rows = Math.max(rows, boarSize - minCol);
            } else {
                rows = Math.max(rows, maxCol);
            }

            //如果rows小于8，修复成取8的长度
            if (rows < 8) {
                rows = 8;
            }

            display.setHideBoardBackground(false);
            Log.d("HomeworkListAdapter", "pos: " + item.exerciseNo + " -- rows--" + rows + " ；isRight--" + isRight+" ；isBottom--" + isBottom);

            // applyScale receives the board size, the two edge flags and the exercise number; the
            // stone grid is set afterwards.
            display.applyScale(boarSize, isRight, isBottom, item.exerciseNo);
            display.setStoneData(chessData);
        } else {
            // Cards without SGF content clear stones left from a recycled view and hide the board
            // background.
            display.resetStoneData();
            display.setHideBoardBackground(true);
        }

    }

    /**
     * Parses a comma-separated list of linear point indices and writes value into chessData for
     * each; a non-numeric entry throws NumberFormatException.
     */
    public void fillStones(int boardSize, int[][] chessData, String pos, int value) {
        String[] item = pos.split(",");
        for (String s : item) {
            int index = Integer.parseInt(s);
            // An index splits as row = index / size and column = index % size: with size 19, index
            // 45 gives row 2 and column 7, and indices of 361 or more are skipped.
            int row = index / boardSize;
            if (row >= boardSize) continue;

            int col = index % boardSize;
            if (col >= boardSize) continue;

            // The first array index receives the column, so index 45 sets chessData[7][2].
            chessData[col][row] = value;
        }
    }
}
