// Stand-in for Huawei's task type (HMS Core, which no registry serves): told why a task failed.
package com.huawei.hmf.tasks;

public interface OnFailureListener {

    void onFailure(Exception e);
}
