/*
 * Collects a recipient's name, phone and address in three inputs and gives the host their current
 * text through getters. The layout is inflated in onCreateView, and the views are looked up and
 * given fonts in onViewCreated. The fragment does no validation or trimming of its own, so the
 * host has to check the returned values.
 */
package com.obvalio.moxueyuan.points;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obvalio.moxueyuan.CustomApp;
import com.obvalio.moxueyuan.R;

public class ExchangeMailingFragment extends Fragment{


    private EditText etRecipientName; // receipt name input

    private EditText etRecipientPhone; // receipt phone input

    private EditText etRecipientAddress; // receipt address input

    private TextView vNameLabelTxt;
    private TextView vPhoneLabelTxt;
    private TextView vAddressAddressTxt;
    private TextView vAddressExampleTxt;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_exchange_mailing, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initViews(view);
    }

    /**
     * The inputs and the example text use the regular font, and the labels use the medium one.
     */
    private void initViews(View view) {
        etRecipientName = view.findViewById(R.id.recipient_name_input_et);
        etRecipientPhone = view.findViewById(R.id.recipient_phone_input_et);
        etRecipientAddress = view.findViewById(R.id.recipient_address_input_et);
        vNameLabelTxt = view.findViewById(R.id.recipient_name_input_label_txt);
        vPhoneLabelTxt = view.findViewById(R.id.recipient_phone_input_label_txt);
        vAddressAddressTxt = view.findViewById(R.id.recipient_address_input_label_txt);
        vAddressExampleTxt = view.findViewById(R.id.recipient_address_example_txt);

        etRecipientName.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        etRecipientPhone.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        etRecipientAddress.setTypeface(CustomApp.app.typeSHSCNREGULAR);
        vNameLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vPhoneLabelTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vAddressAddressTxt.setTypeface(CustomApp.app.typeSHSCNMEDIUM);
        vAddressExampleTxt.setTypeface(CustomApp.app.typeSHSCNREGULAR);
    }

    /**
     * Returns null until onViewCreated has run and the raw, untrimmed text after that; the other
     * two getters follow the same rule.
     */
    public String getInputtedRecipientName() {
        return etRecipientName != null ? etRecipientName.getText().toString() : null;
    }

    public String getInputtedRecipientPhone() {
        return etRecipientPhone != null ? etRecipientPhone.getText().toString() : null;
    }

    public String getInputtedRecipientAddress() {
        return etRecipientAddress != null ? etRecipientAddress.getText().toString() : null;
    }
}
