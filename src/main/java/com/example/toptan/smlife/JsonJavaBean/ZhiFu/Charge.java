/*
 * Holds a charge record: strings for ids, channel, currency, subject, body and failure details,
 * ints for amounts and some times, and booleans for paid, refunded and livemode. It also nests
 * Credential, Refunds, Metadata and Extra objects. Every accessor stores or returns its value
 * unchanged, with no checks between fields, so nothing ties amount_refunded to amount or paid to
 * time_paid. Nested objects stay null until their setters are called.
 */
package com.example.toptan.smlife.JsonJavaBean.ZhiFu;

public class Charge {

	private String object;
	private Credential credential;
	private Refunds refunds;
	private String order_no;
	private String app;
	private Metadata metadata;
	private Extra extra;
	/**
	 * time_paid and time_settle are Strings while created and time_expire are ints, so these four
	 * times must be read and compared in different ways.
	 */
	private String time_paid;
	private String subject;
	private String channel;
	private String currency;
	private String client_ip;
	private String transaction_no;
	private String time_settle;
	private String failure_code;
	/**
	 * amount, amount_refunded and amount_settle are primitive ints, so an unset amount reads as 0
	 * and cannot be told apart from a real zero amount.
	 */
	private int amount;
	private boolean paid;
	private int amount_refunded;
	private String failure_msg;
	private String id;
	private boolean livemode;
	private boolean refunded;
	private int amount_settle;
	private int created;
	private String body;
	private int time_expire;
	private String description;
	public void setId(String id) {
		this.id = id;
	}
	public String getId() {
		return id;
	}

	public void setObject(String object) {
		this.object = object;
	}
	public String getObject() {
		return object;
	}

	public void setCreated(int created) {
		this.created = created;
	}
	public int getCreated() {
		return created;
	}

	/**
	 * The boolean getters are named getLivemode, getPaid and getRefunded rather than with an is
	 * prefix; the JavaBeans convention accepts either form for a primitive boolean.
	 */
	public void setLivemode(boolean livemode) {
		this.livemode = livemode;
	}
	public boolean getLivemode() {
		return livemode;
	}

	public void setPaid(boolean paid) {
		this.paid = paid;
	}
	public boolean getPaid() {
		return paid;
	}

	public void setRefunded(boolean refunded) {
		this.refunded = refunded;
	}
	public boolean getRefunded() {
		return refunded;
	}

	public void setApp(String app) {
		this.app = app;
	}
	public String getApp() {
		return app;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}
	public String getChannel() {
		return channel;
	}

	/**
	 * Accessors use camel case such as OrderNo, ClientIp, AmountSettle and TimeExpire while the
	 * fields use underscores, so keys read from fields differ from those read from accessors.
	 */
	public void setOrderNo(String orderNo) {
		this.order_no = orderNo;
	}
	public String getOrderNo() {
		return order_no;
	}

	public void setClientIp(String clientIp) {
		this.client_ip = clientIp;
	}
	public String getClientIp() {
		return client_ip;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}
	public int getAmount() {
		return amount;
	}

	public void setAmountSettle(int amountSettle) {
		this.amount_settle = amountSettle;
	}
	public int getAmountSettle() {
		return amount_settle;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}
	public String getCurrency() {
		return currency;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}
	public String getSubject() {
		return subject;
	}

	public void setBody(String body) {
		this.body = body;
	}
	public String getBody() {
		return body;
	}

	public void setExtra(Extra extra) {
		this.extra = extra;
	}
	public Extra getExtra() {
		return extra;
	}

	public void setTimePaid(String timePaid) {
		this.time_paid = timePaid;
	}
	public String getTimePaid() {
		return time_paid;
	}

	public void setTimeExpire(int timeExpire) {
		this.time_expire = timeExpire;
	}
	public int getTimeExpire() {
		return time_expire;
	}

	public void setTimeSettle(String timeSettle) {
		this.time_settle = timeSettle;
	}
	public String getTimeSettle() {
		return time_settle;
	}

	public void setTransactionNo(String transactionNo) {
		this.transaction_no = transactionNo;
	}
	public String getTransactionNo() {
		return transaction_no;
	}

	public void setRefunds(Refunds refunds) {
		this.refunds = refunds;
	}
	public Refunds getRefunds() {
		return refunds;
	}

	public void setAmountRefunded(int amountRefunded) {
		this.amount_refunded = amountRefunded;
	}
	public int getAmountRefunded() {
		return amount_refunded;
	}

	public void setFailureCode(String failureCode) {
		this.failure_code = failureCode;
	}
	public String getFailureCode() {
		return failure_code;
	}

	public void setFailureMsg(String failureMsg) {
		this.failure_msg = failureMsg;
	}
	public String getFailureMsg() {
		return failure_msg;
	}

	/**
	 * Metadata and Extra declare no fields, so an instance of either has nowhere to hold any
	 * content placed under it.
	 */
	public void setMetadata(Metadata metadata) {
		this.metadata = metadata;
	}
	public Metadata getMetadata() {
		return metadata;
	}

	public void setCredential(Credential credential) {
		this.credential = credential;
	}
	public Credential getCredential() {
		return credential;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	public String getDescription() {
		return description;
	}

}
