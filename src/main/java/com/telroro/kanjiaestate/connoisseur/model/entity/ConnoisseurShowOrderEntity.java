/*
 * Wraps one Order holder whose seven fields are all strings, money and down_payment included.
 * Amounts therefore arrive as text, and the pay page, which gets this Order through refreshUI,
 * must show or parse them itself.
 */
package com.telroro.kanjiaestate.connoisseur.model.entity;

public class ConnoisseurShowOrderEntity {

    private Order order;

    public Order getOrder() {
        return order;
    }

    /**
     * Five fields mirror the booking request (employee name, down payment, districts, question and
     * time), with mobile and money added.
     */
    public static class Order {
        private String employee_name;
        private String down_payment;
        private String districts;
        private String question;
        private String time;
        private String mobile;
        private String money;

        public String getEmployeeName() {
            return employee_name;
        }

        public String getDownPayment() {
            return down_payment;
        }

        public String getDistricts() {
            return districts;
        }

        public String getQuestion() {
            return question;
        }

        public String getTime() {
            return time;
        }

        public String getMobile() {
            return mobile;
        }

        public String getMoney() {
            return money;
        }
    }
}
