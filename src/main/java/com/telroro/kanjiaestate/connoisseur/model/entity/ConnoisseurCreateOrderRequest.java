package com.telroro.kanjiaestate.connoisseur.model.entity;

import com.telroro.kanjiaestate.api.request.BaseRequest;

public class ConnoisseurCreateOrderRequest extends BaseRequest {
}
