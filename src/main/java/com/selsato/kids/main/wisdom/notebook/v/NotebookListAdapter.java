/*
 * Binds each notebook exercise to a grid cell: a board preview built from its SGF content, plus
 * date, correctness, level, read and source labels. onBindViewHolder reads the board size and the
 * added black and white points, writes them into a grid through markStones, then measures how far
 * the stones reach to choose how many rows the board view shows and from which side. Items with
 * empty content clear the board's stones and hide its background.
 */
package com.selsato.kids.main.wisdom.notebook.v;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter4.viewholder.QuickViewHolder;
import com.selsato.b_applib.recycle_adapter.adapter.quick.BaseSelsatoQuickAdapter;
import com.selsato.kids.R;
import com.selsato.kids.main.wisdom.homework.m.ExerciseEntity;
import com.selsato.kids.view.board.boardview.DisplayBoardView;
import com.selsato.kids.websocket.bean.DateTimeBean;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import app.game.SgfParser;

public class NotebookListAdapter extends BaseSelsatoQuickAdapter<ExerciseEntity.ExerciseBean> {

    @Override
    public void onBindViewHolder(@NonNull QuickViewHolder holder, int position, @Nullable ExerciseEntity.ExerciseBean exerciseBean) {
        if (exerciseBean==null)
            return;

        // The board area takes half the RecyclerView height; before the list is measured the
        // height is 0 and the layout keeps its XML height.
        int h = getRecyclerView().getHeight();
        if (h != 0) {
            ConstraintLayout layout = (ConstraintLayout) holder.getView(R.id.board_layout);
            ViewGroup.LayoutParams params = layout.getLayoutParams();
            params.height = (int) (h * 0.5);
            layout.setLayoutParams(params);
        }

        DisplayBoardView board = holder.getView(R.id.display_board);

        if (!TextUtils.isEmpty(exerciseBean.exerciseContent)) {
            // Falls back to 19 when the size read from the SGF cannot be parsed as a number.
            int size = 19;
            try {
                size = Integer.parseInt(SgfParser.getBoardSize(exerciseBean.exerciseContent));
            } catch (Exception e) {
                e.printStackTrace();
            }
            board.setBoardSize(size);
            board.requestLayout();
            board.resetStoneData();

            // Removes newlines, carriage returns, backslashes and spaces from the SGF before
            // parsing.
            String sgf = exerciseBean.exerciseContent.replaceAll("[\n\\\\ \r]", "");

            SgfParser parser = new SgfParser(sgf, false, size);

            // Filled as stones[point % size][point / size] by markStones; 0 means no stone.
            int[][] stones = new int[size][size];

            // 黑子记为 1，白子记为 -1
            if (parser.getAddBlackPoints() != null)
                markStones(size, stones, parser.getAddBlackPoints(), 1);

            if (parser.getAddWhitePoints() != null)
                markStones(size, stones, parser.getAddWhitePoints(), -1);

            // After the loop, leftMode and upMode are the lowest and highest first index holding a
            // stone, rightMode and downMode the lowest and highest second index; with no stones
            // they stay at size, 0, size and 0.
            int upMode = 0;
            int downMode = 0;
            int leftMode = size;
            int rightMode = size;

            for (int x = 0; x < size; x++) {
                for (int y = 0; y < size; y++) {
                    if (stones[x][y] != 0) {
                        if (x < leftMode) {
                            leftMode = x;
                        }
                        if (x > upMode) {
                            upMode = x;
                        }

                        if (y < rightMode) {
                            rightMode = y;
                        }
                        if (y > downMode) {
                            downMode = y;
                        }
                    }
                }
            }

            boolean isBottom = false;
            boolean isRight = false;
            int row = 0;
            // Per axis, the far edge of the stones from the low side is compared with their reach
            // from the high side; the shorter one sets row, and isRight or isBottom marks the high
            // side. For size 19 with first indices 3 to 12 and second indices 1 to 4, 12 is not
            // above 16 and 4 is not above 18, so row is 12 with neither flag set.
            if (upMode > size - leftMode) {
                isRight = true;
                row = size - leftMode;
            } else {
                row = upMode;
            }
            row = Math.max(0, row);

            if (downMode > size - rightMode) {
                isBottom = true;
                row = Math.max(row, size - rightMode);
            } else {
                row = Math.max(row, downMode);
            }


            // At least 8 rows are shown; a grid with no stones ends with row 0 and is raised to 8.
            if (row < 8) {
                row = 8;
            }

            board.setHideBoardBackground(false);
            Log.d("HomeworkListAdapter", "pos: " + exerciseBean.exerciseNo + " -- rows--" + row + " ；isRight--" + isRight + " ；isBottom--" + isBottom);
            board.applyScale(row, isRight, isBottom, exerciseBean.exerciseNo);
            board.setStoneData(stones);
        } else {
            board.resetStoneData();
            board.setHideBoardBackground(true);
        }

        Calendar rightNow = Calendar.getInstance();
        DateTimeBean.DateBean date = exerciseBean.answerCreateTime.date;
        // Calendar months are zero-based, so the 1-based month is shifted down; the time of day
        // stays the current one but is not formatted.
        rightNow.set(date.year, date.month - 1, date.day);

        holder.setText(R.id.date_text, new SimpleDateFormat("yyyy/MM/dd", Locale.CHINA).format(rightNow.getTime()));

        holder.setImageResource(R.id.selected_image, exerciseBean.correct ? R.mipmap.bg_homework_correct : R.mipmap.bg_homework_incorrect);

        // mask_image is shown only for correct answers, and new_flag_text only while readFlag is
        // false.
        holder.setGone(R.id.mask_image, !exerciseBean.correct);
        holder.setText(R.id.level_text, exerciseBean.exerciseLevelName);

        holder.setGone(R.id.new_flag_text, exerciseBean.readFlag);

        String from = "来源 " + exerciseBean.fatherCategory;
        SpannableStringBuilder builder = new SpannableStringBuilder(from);
        // Bolds the first two characters, the 来源 label, and leaves the category name plain.
        builder.setSpan(new StyleSpan(Typeface.BOLD), 0, 2, 0);
        holder.setText(R.id.from_text, builder);
    }

    @Override
    public int getLayout() {
        return R.layout.list_item_notebook;
    }

    /**
     * Each comma-separated entry is a point index p placed at stones[p % boardSize][p /
     * boardSize]; for size 19, p = 41 sets stones[3][2]. Entries whose p / boardSize reaches
     * boardSize are skipped.
     */
    public void markStones(int boardSize, int[][] stones, String ids, int color) {
        String[] its = ids.split(",");

        for (String i : its) {
            int point = Integer.parseInt(i);
            int x = point / boardSize;

            if (x >= boardSize)
                continue;

            int y = point % boardSize;

            if (y >= boardSize)
                continue;

            stones[y][x] = color;
        }
    }
}
