/*
 * Disposes an RxJava subscription only when it is non-null and not yet disposed.
 */
package com.bellerel.footbagram.network;

import io.reactivex.disposables.Disposable;

public abstract class DisposableUtils {
	public static void dispose(Disposable disposable){
		if(disposable!=null&&!disposable.isDisposed()){
			disposable.dispose();
		}
	}
}
