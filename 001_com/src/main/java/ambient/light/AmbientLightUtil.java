package ambient.light;

import com.king.zxing.manager.AmbientLightManager;

/**
 * 环境光传感变化工具类
 */
public abstract class AmbientLightUtil {

    /**
     * 空实现，不做任何处理
     *
     * @param listener    监听
     * @param sensorValue 传感数据
     */
    public static void notifyLightChanged(AmbientLightManager.OnLightSensorEventListener listener, float sensorValue) {
    }
}
