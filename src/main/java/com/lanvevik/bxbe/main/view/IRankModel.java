package com.lanvevik.bxbe.main.view;

/**
 * 评分模型数据接口
 */
public interface IRankModel {
    /**
     * 评分数据键
     */
    String KEY_RANK_DATA = "key_rank_data";

    /**
     * 加载评分数据
     */
    void loadRankData();

    /**
     * 保存评分数据
     */
    void saveRankData();

}
