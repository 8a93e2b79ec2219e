// Stand-in for Huawei's task type (HMS Core, which no registry serves): told the result of a task that succeeded.
package com.huawei.hmf.tasks;

public interface OnSuccessListener<TResult> {

    void onSuccess(TResult result);
}
