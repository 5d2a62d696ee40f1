/*
 * While the toolkit's isCodeReco flag is on, each call tries to decode a barcode from the raw
 * camera frame through HBarDecodeUtil. A decoded symbol is reported once to OnDistinguish, and
 * bCodeRecoSuccess then stops further decoding, leaving the state in Processing until
 * RecoFSM.resumeFSM forces success. A miss more than CODERECO_TIME ms after entry fails.
 */
package HSAR.fsm;

import HSAR.HSARToolkit;

import com.bradelix.out.OnDistinguish;
import com.bradelix.utils.HBarDecodeUtil;
import com.bradelix.utils.SystemOut;

import net.sourceforge.zbar.Symbol;
import net.sourceforge.zbar.SymbolSet;

public class CodeRecoState extends FSMState {
	
	/**
	 * Time is in milliseconds: a miss at 501 ms after the first call fails. A frame whose decoding
	 * throws is only printed and skips the timeout check.
	 */
	private static final int CODERECO_TIME = 500;
	
	private HSARToolkit mHSARToolkit;
	
	private long startTime;
	private boolean bCodeRecoSuccess;
	private int frameCnt;
	
	public CodeRecoState(HSARToolkit mHSARToolkit) {
		this.mHSARToolkit = mHSARToolkit;
	}

	@Override
	public void endState() {
		
	}

	@Override
	public String getStateName() {
		return "CodeReco";
	}
	
	@Override
	public void resumeState() {
		super.resumeState();
		mResult = FSMStateResult.FSMStateBegin;
		// frameCnt only feeds the log line and restarts for each visit.
		frameCnt = 0;
	}

	@Override
	public void process() {
		// With code recognition off, every call fails at once, so the machine follows the fail
		// transition.
		if (!mHSARToolkit.isCodeReco) {
			mResult = FSMStateResult.FSMStateFail;
			return;
		}
		
		if(mResult == FSMStateResult.FSMStateBegin){
			startTime = System.currentTimeMillis();
			OnDistinguish.getInstance().getFSMState(HSFSMState.HSRecoCodeRecoState);
			printState();
			bCodeRecoSuccess = false;
		}
		
		mResult = FSMStateResult.FSMStateProcessing;
		
		if (!bCodeRecoSuccess) {
			SymbolSet symbols = null;
			try {
				symbols = HBarDecodeUtil.getHBarResult(mHSARToolkit.mState.data);

				Symbol sym = null;
				if (symbols != null) 
					sym = HBarDecodeUtil.getSymbol(symbols);
				
                if (sym != null) {
					SystemOut.println("printState codeData " + HBarDecodeUtil.getHBarString(symbols) + "frameCnt " + frameCnt);
					bCodeRecoSuccess = true;
					OnDistinguish.getInstance().findCodeSuccess(HBarDecodeUtil.GetResultByCode(sym.getType()), sym.getData());
				} else {
					frameCnt++;
					if (System.currentTimeMillis() - startTime > CODERECO_TIME) {
						mResult = FSMStateResult.FSMStateFail;
					}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

}
