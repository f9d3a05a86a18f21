// Stand-in for the cocos2d-x engine's Cocos2dxGLSurfaceView: it has no renderer (the engine's
// renderer is native), so there is no GL thread for pause and resume to reach.
package org.cocos2dx.lib;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

public class Cocos2dxGLSurfaceView extends GLSurfaceView {

	private Cocos2dxEditText mTextField;

	public Cocos2dxGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setTextField(Cocos2dxEditText view) {
		mTextField = view;
	}

	public Cocos2dxEditText getTextField() {
		return mTextField;
	}

	/**
	 * This is empty, unlike GLSurfaceView, whose onPause pauses its GL thread.
	 */
	@Override
	public void onPause() {
	}

	@Override
	public void onResume() {
	}
}
