package com.bradelix.texture;

/**
 * 简单的ar的状态
 * 
 * 
 */

public enum AR_STATE {

	/**探索状态**/
	EXPLORE,

	/** 探测中 */
	DETECT,

	/** 搜索云识别中 */
	SEARCHING,

	/** 云识别完结 */
	CLOUDRECOFINISH,

	/** 恢复中 */
	RESUME,

	/**loading状态 **/
	LOADING,

	/** 播放中 */
	PLAYING,

	/**3d资源与图片资源变换之间状态 **/
	CHANGE,

	/** 识别成功结束云识别 */
	FINISHED,
	/**暂停状态**/
	PAUSE,
	/**失败控制**/
	FAILED
	}
