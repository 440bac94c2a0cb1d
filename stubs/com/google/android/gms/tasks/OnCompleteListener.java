// Stand-in for Google Play services' task completion listener,
// com.google.android.gms.tasks.OnCompleteListener (see Task).
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
