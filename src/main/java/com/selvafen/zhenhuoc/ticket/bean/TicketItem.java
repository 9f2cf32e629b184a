/*
 * Holds one train's row in a search result: train number and type, station names and their codes,
 * departure and arrival times, duration, sequence number and one entry per seat class. Each scalar
 * field is public and also has a plain getter and setter, so direct field access and the accessors
 * read and write the same value. The seven seat-class fields have no accessors, can only be
 * reached as public fields, and stay null unless something assigns them. QueryTicketManager passes
 * lists of these to IQueryResult.onSuccess.
 */
package com.selvafen.zhenhuoc.ticket.bean;

public class TicketItem {

    /**
     * 车次
     */
    public String trainno;
    /**
     * trainno_uuid
     */
    public String trainno_uuid;
    /**
     * 车次类型
     */
    public String type;
    /**
     * 出发站点
     */
    public String departstation;
    /**
     * 出发站点code
     */
    public String departstation_code;
    /**
     * 终点站
     */
    public String terminalstation;
    /**
     * 终点站code
     */
    public String terminalstation_code;
    /**
     * 当前站点
     */
    public String station;
    /**
     * 终点站
     */
    public String endstation;
    /**
     * 出发时间
     */
    public String departuretime;
    /**
     * 到达时间
     */
    public String arrivaltime;

    /**
     * Held as text rather than a boolean, like is_end below; nothing here limits which strings it
     * may hold.
     */
    public String is_start;//是否是始发站

    public String is_end;//是否是终点站

    /**
     * A primitive int, so it reads 0 rather than null when never set.
     */
    public int sequenceno;
    /**
     * Kept as text; nothing here parses it into a duration or checks its format.
     */
    public String costtime;//历时
    /**
     * 商务座
     */
    public ZuoWeiInfo swz;

    /**
     * 一等座
     */
    public ZuoWeiInfo zy;

    /**
     * 二等座
     */
    public ZuoWeiInfo ze;

    /**
     * 软卧
     */
    public ZuoWeiInfo rw;

    /**
     * 硬卧
     */
    public ZuoWeiInfo yw;

    /**
     * 硬座
     */
    public ZuoWeiInfo yz;

    /**
     * 无座
     */
    public ZuoWeiInfo wz;


    /**
     * Each setter below stores its argument as given, null included, and each getter returns the
     * field unchanged; none of them validates anything.
     */
    public void setTrainno(String trainno) {
        this.trainno = trainno;
    }

    public String getTrainno() {
        return trainno;
    }

    public void setTrainno_uuid(String trainno_uuid) {
        this.trainno_uuid = trainno_uuid;
    }

    public String getTrainno_uuid() {
        return trainno_uuid;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setDepartstation(String departstation) {
        this.departstation = departstation;
    }

    public String getDepartstation() {
        return departstation;
    }

    public void setDepartstation_code(String departstation_code) {
        this.departstation_code = departstation_code;
    }

    public String getDepartstation_code() {
        return departstation_code;
    }

    public void setTerminalstation(String terminalstation) {
        this.terminalstation = terminalstation;
    }

    public String getTerminalstation() {
        return terminalstation;
    }

    public void setTerminalstation_code(String terminalstation_code) {
        this.terminalstation_code = terminalstation_code;
    }

    public String getTerminalstation_code() {
        return terminalstation_code;
    }

    public void setStation(String station) {
        this.station = station;
    }

    public String getStation() {
        return station;
    }


    public void setEndstation(String endstation) {
        this.endstation = endstation;
    }

    public String getEndstation() {
        return endstation;
    }


    public void setDeparturetime(String departuretime) {
        this.departuretime = departuretime;
    }

    public String getDeparturetime() {
        return departuretime;
    }

    public void setArrivaltime(String arrivaltime) {
        this.arrivaltime = arrivaltime;
    }

    public String getArrivaltime() {
        return arrivaltime;
    }


    public void setIs_start(String is_start) {
        this.is_start = is_start;
    }

    public String getIs_start() {
        return is_start;
    }

    public void setIs_end(String is_end) {
        this.is_end = is_end;
    }

    public String getIs_end() {
        return is_end;
    }

    /**
     * Takes a primitive int, so passing a null Integer here fails with an unboxing exception
     * before the field is touched.
     */
    public void setSequenceno(int sequenceno) {
        this.sequenceno = sequenceno;
    }

    public int getSequenceno() {
        return sequenceno;
    }

    public void setCosttime(String costtime) {
        this.costtime = costtime;
    }

    public String getCosttime() {
        return costtime;
    }


}
