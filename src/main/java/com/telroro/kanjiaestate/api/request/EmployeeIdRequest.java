package com.telroro.kanjiaestate.api.request;

public class EmployeeIdRequest extends BaseRequest {
}
