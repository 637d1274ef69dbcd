/*
 * Events of the playback ruler (RulerView): dragging, the time under the bar while it moves, the
 * time where a drag ended, the scale reaching its limits or changing, and a drag past the first
 * or the last recording.
 */
package com.ralmerex.lot.ui.device.play_back.view.ruler.bean;

public interface OnBarMoveListener {
    /** While the finger drags the ruler; isDrag is true and playAt is the time under the bar. */
    void onDragBar(boolean isDrag, long playAt);

    /** The time under the bar changed, by dragging or by the ruler moving on its own. */
    void onBarMoving(long playAt);

    /** A drag ended with playAt under the bar. */
    void onBarMoveFinish(long playAt);

    void onMinScale();

    void onMaxScale();

    /** A pinch started (true) or ended (false). */
    void onScaleNow(boolean isScale);

    void onMoveExceedStartTime();

    void onMoveExceedEndTime();
}
