/*
 * Requests a verification code for the mobile number in the params Bundle, decrypts the code
 * carried in the reply, and reports success only when the server result is 0. The constructor's
 * isForget flag picks the request: true calls getResetVerifyCode and false calls
 * getMobileVerificationCode.
 */
package cn.com.tordavia.whb.task;

import android.os.Bundle;

import cn.com.tordavia.android.AppContext;
import cn.com.tordavia.android.base.BaseActivity;
import cn.com.tordavia.android.base.entity.BaseApiDataEntity;
import cn.com.tordavia.android.task.BusinessTask;
import cn.com.tordavia.android.task.listener.TaskProcessListener;
import cn.com.tordavia.android.task.result.TaskHelper;
import cn.com.tordavia.android.task.result.TaskResult;
import cn.com.tordavia.android.utils.StringUtils;
import cn.com.tordavia.whb.api.UserApi;
import cn.com.tordavia.whb.entity.VerificationCodeEntity;

import java.io.IOException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;

public class GetVerificationCodeTask extends BusinessTask {
	private UserApi userApi;
	private boolean isForget;
	public GetVerificationCodeTask(BaseActivity context, TaskProcessListener mProcessListener,boolean isForget) {
		super(context, mProcessListener);
		userApi=new UserApi();
		this.isForget=isForget;
	}

	@Override
	protected TaskResult runTask(Bundle params) {
		String mobile=params.getString("mobile");
		BaseApiDataEntity<VerificationCodeEntity> resetCode;
		if(isForget){
			resetCode=userApi.getResetVerifyCode(context, mobile);
		}else{
			resetCode=userApi.getMobileVerificationCode(context, mobile);
		}
		//解密验证码
		String verifyCode=resetCode.getData().getVerifyCode();
		// An empty code skips decryption. When decryption succeeds, the decrypted text replaces
		// the stored code; when it throws, the error is printed and the code stays as received.
		if(StringUtils.isNotEmpty(verifyCode)){
			try {
				verifyCode=AppContext.aesEncryptNew.decryptorFromString(verifyCode,"utf8");
				resetCode.getData().setVerifyCode(verifyCode);
			} catch (InvalidKeyException e) {
				e.printStackTrace();
			} catch (IllegalBlockSizeException e) {
				e.printStackTrace();
			} catch (BadPaddingException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		// A result of 0 returns the data. Any other value, for example 1, returns a failed result
		// with no data, even if decryption worked.
		if(resetCode.getResult()==0){
			return TaskHelper.success(resetCode.getData());
		}else{
			return TaskHelper.failed();
		}
	}

}
