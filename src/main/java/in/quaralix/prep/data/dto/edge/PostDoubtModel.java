package in.quaralix.prep.data.dto.edge;

import java.util.Map;

import app.json.k_2;

public class PostDoubtModel {

    /**
     * An int, so an unset value reads as 0 and cannot be told apart from 0.
     */
    public int resp;

    @k_2(name = "auth")
    public String isAuthenticated = "-1";

    @k_2(name = "ctinfo")
    public  Map<String, Object> cleverTapEvents;

    public int getResp() {
        return resp;
    }

    public void setResp(int resp) {
        this.resp = resp;
    }

}
