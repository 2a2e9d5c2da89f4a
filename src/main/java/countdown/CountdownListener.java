package countdown;

/**
 * Clock events of a game (main time and byo-yomi), sent by each PlayerInfoView and passed on by
 * ChessInfoView to the game screen.
 */
public interface CountdownListener {
    /** The own player has used the last byo-yomi period: lost on time. */
    void onCountdownFinish();

    /** A byo-yomi period has run out; second is the number of periods there were before it. */
    void onReadTime(int second);

    /** Each whole second of a running byo-yomi period. */
    void onCountdownSecond(int second);

    /** The own player's main time has run out; byo-yomi begins. */
    void onCountdownWarning();

    /** Thirty seconds of thinking time have been used on this move (half-minute judge). */
    void onCountdownPause();

    /** The opponent's clock (main time or a period) has run out; s is the opponent's user code. */
    default void onTip(String s) {
        CountdownListenerDefaults.onTip(this, s);
    }
}
