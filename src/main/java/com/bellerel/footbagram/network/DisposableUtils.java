package com.bellerel.footbagram.network;

import c.a.b.b_2;

public abstract class DisposableUtils {
	/**
	 * A null argument, or one already reporting isDisposed, is left untouched.
	 */
	public static void dispose(b_2 disposable){
		if(disposable!=null&&!disposable.isDisposed()){
			disposable.dispose();
		}
	}
}
