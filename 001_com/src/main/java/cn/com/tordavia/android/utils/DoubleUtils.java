package cn.com.tordavia.android.utils;

import java.math.BigDecimal;

/**
 * 
 * 使用BigDecimal类操作double型数据
 *
 */
public class DoubleUtils {
	//默认除法运算精度
    private static final int DEF_DIV_SCALE = 10;
     
    //这个类不能实例化
    private DoubleUtils(){
    }
   
    /**
     * 提供精确加法计算的add方法
     * @param v1 被加数
     * @param v2 加数
     * @return 两个参数的和
     */
    public static double add(double v1, double v2){
        // BigDecimal.valueOf(double) uses the shortest decimal form, so 0.1 stays
        // 0.1. The sum is exact before it is turned back into a double.
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.add(b2).doubleValue();
    }
     
    /**
     * 提供精确乘法计算的mul方法
     * @param v1 被乘数
     * @param v2 乘数
     * @return 两个参数的积
     */
    public static double mul(double v1, double v2){
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        return b1.multiply(b2).doubleValue();
    }
   
    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，精确到
     * 小数点以后10位，以后的数字四舍五入。
     * @param v1 被除数
     * @param v2 除数
     * @return 两个参数的商
     */
    public static double div(double v1,double v2){
        return div(v1,v2,DEF_DIV_SCALE);
    }
   
    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     * @param v1 被除数
     * @param v2 除数
     * @param scale 表示需要精确到小数点以后几位。
     * @return 两个参数的商
     */
    public static double div(double v1,double v2,int scale){
        if(scale<0){
            throw new IllegalArgumentException(
                "The scale must be a positive integer or zero");
        }
        BigDecimal b1 = new BigDecimal(v1);
        BigDecimal b2 = new BigDecimal(v2);
        // A zero divisor throws ArithmeticException. HALF_UP at scale 2 turns 1/3 into 0.33.
        return b1.divide(b2,scale,BigDecimal.ROUND_HALF_UP).doubleValue();
    }
     
    /**
     * 提供精确的小数位四舍五入处理。
     * @param v 需要四舍五入的数字
     * @param scale 小数点后保留几位
     * @return 四舍五入后的结果
     */
    public static double round(double v,int scale){
        return round(BigDecimal.valueOf(v), scale).doubleValue();
    }
    
    public static BigDecimal round(BigDecimal b, int scale){
        if(scale<0){
            throw new IllegalArgumentException(
                "The scale must be a positive integer or zero");
        }
        // Dividing by ONE at a given scale only rescales with HALF_UP, for example 1.5 at scale 0
        // gives 2.
        return b.divide(BigDecimal.ONE,scale,BigDecimal.ROUND_HALF_UP);
    }
    
    /**
     * 提供精确的减法运算
     * @param v1 被减数
     * @param v2 减数
     * @return 两个参数的差
     */
    public static double sub(double v1,double v2){
        BigDecimal b1 = BigDecimal.valueOf(v1);
        BigDecimal b2 = BigDecimal.valueOf(v2);
        return b1.subtract(b2).doubleValue();
    }
    
    /**
     * 比较两个数的值是否相等，两数之差保留两位小数后判断是否为零
     * @param v1 需要比较的数字
     * @param v2 需要比较的数字
     * @see #isEquals(double, double, int)
     * @return 是否相等
     */
    public static boolean isEquals(double v1, double v2){
    	return isEquals(v1, v2, 2);
    }
    
    /**
     * 比较两个数的值是否相等，两数之差按指定小数位四舍五入后判断是否为零
     * @param v1 需要比较的数字
     * @param v2 需要比较的数字
     * @param scale 小数点后保留几位
     * @return 是否相等
     */
    public static boolean isEquals(double v1, double v2, int scale){
    	double d = v1 - v2;
    	// The rounded double is rebuilt, so a zero result has scale 0 and equals ZERO. For
    	// example, 1.004 against 1.0 at scale 2 gives true.
    	BigDecimal d1 = new BigDecimal(round(d, scale));
    	return d1.equals(BigDecimal.ZERO);
    }
    
    /**
     * 提供精确比较
     * @param v1 需要比较的数字
     * @param v2 需要比较的数字
     * @return 是否相等
     */
    public static boolean isCompletelyEquals(double v1, double v2) {
    	double d = sub(v1, v2);
    	BigDecimal d1 = new BigDecimal(d);
    	// equals also compares scale. It is true only when the exact double difference is zero.
    	return d1.equals(BigDecimal.ZERO);
	}
    
    /**
     * 将double转换为保留指定小数位数的字符串
     * @param value 需要转换的数
     * @param index 小数点后保留的位数
     * @return 结果
     */
    public static String to_string(double value, int index ){
    	String res = Double.valueOf(value).toString();
    	// Decimals are truncated, not rounded: 1.239 with index 2 gives "1.23", and 1.5 with index
    	// 3 gives "1.500".
    	String deci=res.substring(res.indexOf(".")+1, res.length());
    	int len = deci.length();
    	if(len<index){
    		for(int i =0;i<index-len;i++){
    			res=res+"0";
    		}
    	}else if(len>index){
    		// 截断多余的小数位
    		res = res.substring(0, res.length()-len+index);
    	}
    	return res;
    }

}
