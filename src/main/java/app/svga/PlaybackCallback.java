package app.svga;

/**
 * 播放回调接口
 */
public interface PlaybackCallback {
    /**
     * 动画结束回调
     */
    void onFinished();

    /**
     * 暂停回调
     */
    void onPause();

    /**
     * 动画重复回调
     */
    void onRepeat();

    /**
     * 单帧回调
     *
     * @param frame      当前帧索引
     * @param percentage 当前进度
     */
    void onStep(int frame, double percentage);
}
